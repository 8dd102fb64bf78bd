/*
 * Closes statements and result sets, skipping null and swallowing any exception from close, so
 * cleanup does not throw.
 */
package cn.ixvitia.spat.db.dal.util;

import java.sql.ResultSet;
import java.sql.Statement;

/**
 * 安静地关闭JDBC资源，null忽略
 */
public class JdbcUitl {

	public static void closeStatement(Statement st) {
		if (st != null) {
			try {
				st.close();
			} catch (Exception e) {
			}
		}
	}

	public static void closeResultSet(ResultSet rs) {
		if (rs != null) {
			try {
				rs.close();
			} catch (Exception e) {
			}
		}
	}
}
