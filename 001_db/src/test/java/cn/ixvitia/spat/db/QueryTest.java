/*
 * Runs Query, SQLQuery and the conditional update and delete statements from Session against five
 * organization rows, t-q1 to t-q5. Each row's orglevel equals its number, even rows are in bj and
 * odd rows in sh, and the rows are rebuilt before every test. ids reduces a result list to the
 * digits after "t-q", so an ordered result compares as one string.
 */
package cn.ixvitia.spat.db;

import static org.junit.Assert.*;

import cn.ixvitia.spat.db.TestDb.Org;
import cn.ixvitia.spat.db.TestDb.OrgElsewhere;
import cn.ixvitia.spat.db.dal.Session;
import cn.ixvitia.spat.db.dal.sql.select.MyDaoSelectHandler;
import cn.ixvitia.spat.db.dal.sql.select.Query;
import cn.ixvitia.spat.db.dal.sql.select.SQLQuery;

import java.math.BigDecimal;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Queries, conditional updates and deletes, and plain SQL queries. */
public class QueryTest {
	private Session session = TestDb.helper().session;

	@Before
	public void rows() throws Exception {
		TestDb.clean();
		for (int i = 1; i <= 5; i++) {
			session.save(new Org("t-q" + i, "org" + i, i, i % 2 == 0 ? "bj" : "sh"));
		}
	}

	@After
	public void clean() throws Exception {
		TestDb.clean();
	}

	private static String ids(List<?> list) {
		StringBuilder sb = new StringBuilder();
		for (Object o : list) {
			sb.append(((Org) o).getId().substring(3));
		}
		return sb.toString();
	}

	@Test
	public void createQuery() throws Exception {
		Query q = session.createQuery(Org.class, "id like ? and orglevel > ?").addParam("t-q%", 1).setOrderBy("orglevel desc");
		// Levels 2 to 5 in descending order give 5432, and count ignores the order.
		assertEquals("5432", ids(q.list()));
		assertEquals(4, q.count());
		q.setPageSize(2);
		// Page index starts at 1: page 2 of size 2 holds the third and fourth rows, 3 and 2.
		q.setPageIndex(2);
		assertEquals("32", ids(q.list()));

		// Selecting only id and city leaves orgName null in the built entities; the even rows 2
		// and 4 are in bj.
		Query columns = session.createQuery(Org.class, "id, city", "id like ? and city = ?").addParam("t-q%").addParam("bj").setOrderBy("id");
		List<?> list = columns.list();
		assertEquals("24", ids(list));
		assertNull(((Org) list.get(0)).getOrgName());
		columns.setPageSize(1);
		columns.setPageIndex(2);
		// Page 2 of size 1 gives the second bj row, 4.
		assertEquals("4", ids(columns.list()));
	}

	@Test
	public void setTable() throws Exception {
		// OrgElsewhere's own table does not exist, so setTable sends list, count and paging to
		// organization.
		Query q = session.createQuery(OrgElsewhere.class, "id like ?").addParam("t-q%").setOrderBy("id");
		q.setTable("organization");
		assertEquals("12345", ids(q.list()));
		assertEquals(5, q.count());
		q.setPageSize(2);
		assertEquals("12", ids(q.list()));
		Query columns = session.createQuery(OrgElsewhere.class, "id", "id like ?").addParam("t-q%");
		columns.setTable("organization");
		assertEquals(5, columns.list().size());
	}

	@Test
	public void queryRules() throws Exception {
		Query q = session.createQuery(Org.class, "id like 't-q%'");
		// A page size over 1000 is rejected when the query runs, not when it is set.
		q.setPageSize(1001);
		try {
			q.list();
			fail("page size over 1000");
		} catch (Exception e) {
			assertEquals("pageSize must not > 1000", e.getMessage());
		}
		try {
			// A columns string that is only blank is rejected.
			MyDaoSelectHandler.find(Org.class, " ", null, null, null, TestDb.helper().getDBConnectionPool());
			fail("empty columns");
		} catch (Exception e) {
			assertEquals("columns must not \"\"", e.getMessage());
		}
		try {
			// A null parameter is rejected at addParam.
			q.addParam((Object) null);
			fail("null parameter");
		} catch (Exception e) {
			assertEquals("parameter must not null", e.getMessage());
		}
	}

	@Test
	public void updateAndDeleteByCondition() throws Exception {
		// Renames the bj rows t-q2 and t-q4, so 2 rows change; deleting the sh rows 1, 3 and 5
		// then removes 3 and leaves 2.
		assertEquals(2, session.createUpdateStatement(Org.class, "org_name = ?", "id like ? and city = ?")
				.addParam("x", "t-q%", "bj").excuteUpdate());
		assertEquals(2, session.createQuery(Org.class, "org_name = 'x' and id like 't-q%'").count());
		assertEquals(3, session.createDeleteStatement(Org.class, "id like ? and city = ?").addParam("t-q%").addParam("sh").excuteDelete());
		assertEquals(2, session.createQuery(Org.class, "id like 't-q%'").count());
	}

	@Test
	public void createSQLQuery() throws Exception {
		// SQLQuery takes complete SQL; ordering the sh rows by level descending gives 5, 3, 1.
		SQLQuery q = session.createSQLQuery(Org.class, "select * from organization where id like ? and city = ?").addParam("t-q%", "sh")
				.setOrderBy("orglevel desc");
		assertEquals("531", ids(q.list()));
		q.setPageSize(2);
		q.setPageIndex(2);
		// Page 2 of size 2 holds only the third sh row, 1.
		assertEquals("1", ids(q.list()));
		assertEquals(3, session.createSQLQuery(Org.class, "select count(*) from organization where id like ? and city = ?")
				.addParam("t-q%", "sh").count());
		// Sum returns a BigDecimal: levels 1 + 3 + 5 give 9, and over no rows it gives 0, not
		// null.
		assertEquals(new BigDecimal(9), session.createSQLQuery(Org.class, "select sum(orglevel) from organization where id like ? and city = ?")
				.addParam("t-q%", "sh").sum());
		assertEquals(new BigDecimal(0), session.createSQLQuery(Org.class, "select sum(orglevel) from organization where id = 'none'").sum());
	}
}
