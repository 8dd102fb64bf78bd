package cn.ixvitia.spat.db.dal.sql.select;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * 记录集的回调接口
 *
 */
public interface IRowCallbackHandler
{
	/**
	 * 执行回调
	 * @param rs
	 * @return
	 * @throws SQLException
	 */
	public Object exec(ResultSet rs) throws SQLException;
}
