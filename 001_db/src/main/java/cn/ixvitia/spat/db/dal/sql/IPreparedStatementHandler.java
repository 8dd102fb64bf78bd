/*
 * Callback that DalHelper.executeUpdate hands a prepared statement and its unbound parameters.
 */
package cn.ixvitia.spat.db.dal.sql;

import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * sql执行接口
 *
 */
public interface IPreparedStatementHandler {

	public Object exec(PreparedStatement ps,Object[] ob) throws SQLException; 
}
