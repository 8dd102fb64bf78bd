/*
 * Reuses all of SQLServerDialect's SQL and replaces only paging with a LIMIT suffix, e.g. start
 * 20, max 10 gives LIMIT 20, 10.
 */
package cn.ixvitia.spat.db.dal.dialect;

/**
 * MySQL方言：与SQLServerDialect相同，只有分页用LIMIT offset, count
 */
public class MySqlDialect extends SQLServerDialect {

	@Override
	public String getPageSql(String sql, int start, int max) throws Exception {
		return sql + " LIMIT " + start + ", " + max;
	}
}
