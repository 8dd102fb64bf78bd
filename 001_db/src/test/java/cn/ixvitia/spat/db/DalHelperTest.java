/*
 * Runs DalHelper's callback-based calls against the test database: a two-row insert, a scalar
 * query, and a stored procedure that is created and then called with an OUT parameter. Each
 * callback gets the statement and the parameter array, binds them itself, and its return value
 * comes back from the helper.
 */
package cn.ixvitia.spat.db;

import static org.junit.Assert.*;

import cn.ixvitia.spat.db.dal.sql.DalHelper;

import java.sql.Types;

import org.junit.After;
import org.junit.Test;

/** Plain SQL and a stored procedure through DAOHelper.sql. */
public class DalHelperTest {
	private DalHelper sql = TestDb.helper().sql;

	@After
	public void clean() throws Exception {
		TestDb.clean();
	}

	@Test
	public void executeUpdateQueryAndProcedure() throws Exception {
		// Inserts two rows with orglevel 4 and 6, so the sum over t-d% is 10 and the procedure
		// counts 2.
		Object n = sql.executeUpdate("insert into organization (id, orglevel) values (?, ?), (?, ?)", (ps, ob) -> {
			for (int i = 0; i < ob.length; i++) {
				ps.setObject(i + 1, ob[i]);
			}
			return ps.executeUpdate();
		}, new Object[] { "t-d1", 4, "t-d2", 6 });
		assertEquals(2, n);
		assertEquals(10, sql.execQuery("select sum(orglevel) from organization where id like ?", new Object[] { "t-d%" },
				rs -> rs.next() ? rs.getInt(1) : -1));

		sql.executeUpdate("create or replace procedure t_org_count(in p varchar(64), out n int)"
				+ " select count(*) into n from organization where id like p", (ps, ob) -> ps.executeUpdate(), null);
		Object count = sql.callProcedure("{call t_org_count(?, ?)}", new Object[] { "t-d%" }, new int[] { Types.INTEGER }, (cs, params, out) -> {
			cs.setObject(1, params[0]);
			cs.registerOutParameter(2, out[0]);
			cs.execute();
			return cs.getInt(2);
		});
		assertEquals(2, count);
	}
}
