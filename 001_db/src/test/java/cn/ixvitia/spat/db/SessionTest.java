/*
 * Exercises Session's entity operations on the test database. Covered: save, get, update and
 * delete by key; a generated key written back into the entity; inserts that leave out null fields;
 * saveOrUpdate choosing between insert and update by key value; the overloads that name a table;
 * rejection of null or zero keys; and SQLServerDialect's SQL. Rows are cleaned before and after
 * every test, so each test starts with no t- rows.
 */
package cn.ixvitia.spat.db;

import static org.junit.Assert.*;

import cn.ixvitia.spat.db.TestDb.Auth;
import cn.ixvitia.spat.db.TestDb.Org;
import cn.ixvitia.spat.db.TestDb.OrgElsewhere;
import cn.ixvitia.spat.db.dal.DAOHelper;
import cn.ixvitia.spat.db.dal.DAOHelperFactory;
import cn.ixvitia.spat.db.dal.Session;
import cn.ixvitia.spat.db.dal.dialect.Dialect;
import cn.ixvitia.spat.db.dal.sql.insert.MyDaoInsertHandler;

import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Entity CRUD through the session on MariaDB. */
public class SessionTest {
	private DAOHelper dao = TestDb.helper();
	private Session session = dao.session;

	@Before
	@After
	public void clean() throws Exception {
		TestDb.clean();
	}

	@Test
	public void saveGetUpdateDeleteWithGivenKey() throws Exception {
		Org org = new Org("t-1", "a", 2, "bj");
		// A fixed millisecond time checks that the date comes back exactly, down to the
		// millisecond.
		org.setLastUpdateTime(new Date(1700000000000L));
		assertEquals("t-1", session.save(org));
		Org got = (Org) session.get(Org.class, "t-1");
		assertEquals("a", got.getOrgName());
		assertEquals(2, got.getOrglevel());
		assertEquals(1700000000000L, got.getLastUpdateTime().getTime());

		got.setOrgName("b");
		// Setting city to null and updating clears the column, so updateEntity writes null fields
		// too.
		got.setCity(null);
		assertEquals(1, session.updateEntity(got));
		got = (Org) session.get(Org.class, "t-1");
		assertEquals("b", got.getOrgName());
		assertNull(got.getCity());

		assertEquals(1, session.deleteEntity(got));
		assertNull(session.get(Org.class, "t-1"));
	}

	@Test
	public void generatedKeyIsWrittenBack() throws Exception {
		Auth auth = new Auth();
		auth.setUsername("t-gen");
		// Auth's long id starts at 0; the database generates the key, and save both returns it and
		// writes it into the entity.
		Object id = session.save(auth);
		assertTrue((Long) id > 0);
		assertEquals(id, auth.getId());
		assertEquals("t-gen", ((Auth) session.get(Auth.class, id)).getUsername());
		assertEquals(1, session.deleteEntityById(Auth.class, id));
	}

	@Test
	public void insertNotNullLeavesNullFieldsOut() throws Exception {
		Dialect dialect = Dialect.getInstance(dao.getDBConnectionPool().getConfig().getSqlCreaterClass());
		Org org = new Org("t-nn", null, 3, "sh");
		// The null orgName and lastUpdateTime are left out, leaving id, orglevel and city.
		assertEquals("INSERT INTO organization (id, orglevel, city) VALUES (?, ?, ?)", dialect.inserSqlNotNull(org));
		MyDaoInsertHandler.insertNotNull(org, dao.getDBConnectionPool());
		Org got = (Org) session.get(Org.class, "t-nn");
		assertNull(got.getOrgName());
		assertEquals(3, got.getOrglevel());
		assertEquals("sh", got.getCity());

		Auth auth = new Auth();
		auth.setUsername("t-nn");
		// The zero id is left out along with the nulls, while try_times stays even though its int
		// value is 0.
		assertEquals("INSERT INTO userauth (username, try_times) VALUES (?, ?)", dialect.inserSqlNotNull(auth));
		Object id = MyDaoInsertHandler.insertNotNull(auth, dao.getDBConnectionPool());
		assertEquals(id, auth.getId());
		assertEquals("t-nn", ((Auth) session.get(Auth.class, id)).getUsername());
	}

	@Test
	public void saveOrUpdateSavesOnZeroKeyAndUpdatesOtherwise() throws Exception {
		Auth auth = new Auth();
		auth.setUsername("t-su");
		// With id 0 the first call saves and returns the new key; the key is then set, so the
		// second call updates and returns the row count 1.
		Object id = session.saveOrUpdate(auth);
		assertEquals(id, auth.getId());
		auth.setTryTimes(4);
		assertEquals(1, session.saveOrUpdate(auth));
		assertEquals(4, ((Auth) session.get(Auth.class, id)).getTryTimes());
	}

	@Test
	public void tableNameOverloads() throws Exception {
		OrgElsewhere org = new OrgElsewhere();
		org.setId("t-tn");
		org.setOrgName("x");
		// OrgElsewhere's annotated table does not exist, so every call names organization, and the
		// final save without a table name fails.
		session.save(org, "organization");
		org.setOrgName("y");
		assertEquals(1, session.updateEntity(org, "organization"));
		assertEquals(1, session.saveOrUpdate(org, "organization"));
		assertEquals("y", ((Org) session.get(OrgElsewhere.class, "t-tn", "organization")).getOrgName());
		assertEquals(1, session.deleteEntity(org, "organization"));
		session.save(org, "organization");
		assertEquals(1, session.deleteEntity(OrgElsewhere.class, "t-tn", "organization"));
		try {
			session.save(org);
			fail("the class's own table does not exist");
		} catch (Exception expected) {
		}
	}

	@Test
	public void nullAndZeroKeys() throws Exception {
		// A get with a zero or null key returns null without error, while deleteEntityById throws
		// for null, Integer 0 and Long 0.
		assertNull(session.get(Auth.class, 0L));
		assertNull(session.get(Org.class, null));
		for (Object id : new Object[] { null, 0, 0L }) {
			try {
				session.deleteEntityById(Auth.class, id);
				fail("key " + id);
			} catch (Exception e) {
				assertTrue(e.getMessage().startsWith("primary key value must not"));
			}
		}
		try {
			// A new Org has a null id, so the update is refused.
			session.updateEntity(new Org());
			fail("update without key");
		} catch (Exception e) {
			assertTrue(e.getMessage().contains("primary key value must not null."));
		}
	}

	/** SQLServerDialect's CRUD SQL is plain SQL that MariaDB runs; its paging is SQL Server's. */
	@Test
	public void sqlServerDialect() throws Exception {
		Session sqlServer = DAOHelperFactory.getDAOHelper(TestDb.config("SqlCreaterClass",
				"cn.ixvitia.spat.db.dal.dialect.SQLServerDialect")).session;
		Org org = new Org("t-ss", "a", 1, "gz");
		sqlServer.save(org);
		org.setOrgName("b");
		assertEquals(1, sqlServer.updateEntity(org));
		assertEquals("b", ((Org) sqlServer.get(Org.class, "t-ss")).getOrgName());
		assertEquals(1, sqlServer.createQuery(Org.class, "id = ?").addParam("t-ss").count());
		assertEquals(1, sqlServer.deleteEntity(org));
		// Paging wraps the query in top start+max and filters on the row number: start 20 and max
		// 10 give top 30 and temprownumber>20, that is rows 21 to 30.
		assertEquals("select * from ( select row_number()over(order by tempcolumn)temprownumber,* from (select top 30"
				+ " tempcolumn=0,* from (SELECT * FROM t) t1 ) t ) tt where temprownumber>20",
				Dialect.getInstance("cn.ixvitia.spat.db.dal.dialect.SQLServerDialect").getPageSql("SELECT * FROM t", 20, 10));
	}
}
