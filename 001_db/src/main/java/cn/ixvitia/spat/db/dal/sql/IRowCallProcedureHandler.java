/*
 * Callback that DalHelper.callProcedure hands a callable statement plus the caller's params and
 * out arrays.
 */
package cn.ixvitia.spat.db.dal.sql;

import java.sql.CallableStatement;
import java.sql.SQLException;

public interface IRowCallProcedureHandler {

	public Object exec(CallableStatement callableStatement,Object[] params,int[] out) throws SQLException;
}
