/*
 * Checks transactions both ways: through TransactionTemplate callbacks, and through DAOHelper's
 * explicit begin, rollback, commit and end calls, including the failure paths. All tests share the
 * single DAOHelper from TestDb.helper() and its session. Each test writes Org rows whose ids start
 * with "t-tx", so count() sees only those rows. TestDb.clean() runs after every test.
 */
package cn.ixvitia.spat.db;

import static org.junit.Assert.*;

import cn.ixvitia.spat.db.TestDb.Org;
import cn.ixvitia.spat.db.dal.DAOHelper;
import cn.ixvitia.spat.db.dal.transact.TransactionManager;
import cn.ixvitia.spat.db.dal.transact.TransactionTemplate;

import java.sql.Connection;

import org.junit.After;
import org.junit.Test;

/** Transactions through TransactionTemplate and through DAOHelper. */
public class TransactionTest {
	private DAOHelper dao = TestDb.helper();

	@After
	public void clean() throws Exception {
		TestDb.clean();
	}

	private long count() throws Exception {
		// The 't-tx%' pattern keeps rows that other data put in the Org table out of the asserted
		// numbers.
		return dao.session.createQuery(Org.class, "id like 't-tx%'").count();
	}

	@Test
	public void templateCommitsAndRollsBack() throws Exception {
		TransactionTemplate.excute(() -> {
			dao.session.save(new Org("t-tx1", "a", 1, null));
			dao.session.save(new Org("t-tx2", "b", 1, null));
		});
		assertEquals(2, count());
		try {
			TransactionTemplate.excute(() -> {
				dao.session.save(new Org("t-tx3", "c", 1, null));
				dao.session.deleteEntityById(Org.class, "t-tx1");
				throw new IllegalStateException("stop");
			});
			fail("the handler threw");
		} catch (IllegalStateException expected) {
		}
		// Still 2, meaning t-tx1 and t-tx2: the insert of t-tx3 and the delete of t-tx1 were both
		// undone when the handler threw.
		assertEquals(2, count());
		// excute4Result hands back the lambda's value, here t-tx2's name read inside its own
		// transaction.
		assertEquals("b", TransactionTemplate.excute4Result(() -> ((Org) dao.session.get(Org.class, "t-tx2")).getOrgName()));
	}

	/** A connection lost mid-transaction fails it, and the thread and pool are left free for the next one. */
	@Test
	public void lostConnectionStillEndsTheTransaction() throws Exception {
		try {
			TransactionTemplate.excute(() -> {
				dao.session.save(new Org("t-tx6", "a", 1, null));
				// Closes the java.sql connection behind the pool's Get1() while the transaction is
				// open, so ending the transaction cannot go through normally.
				dao.getDBConnectionPool().Get1().getConn().close();
			});
			fail("the connection was closed");
		} catch (Exception expected) {
		}
		assertFalse(TransactionManager.getIsBeginTransact());
		assertFalse(dao.getDBConnectionPool().hasTransaction());
		TransactionTemplate.excute(() -> dao.session.save(new Org("t-tx7", "a", 1, null)));
		assertNotNull(dao.session.get(Org.class, "t-tx7"));
	}

	@Test
	public void helperTransaction() throws Exception {
		dao.beginTransaction();
		dao.session.save(new Org("t-tx4", "a", 1, null));
		// Rollback discards t-tx4 but does not end the transaction: t-tx5 is saved and committed
		// within the same begin, and endTransaction comes last.
		dao.rollbackTransaction();
		dao.session.save(new Org("t-tx5", "a", 1, null));
		dao.commitTransaction();
		dao.endTransaction();
		assertNull(dao.session.get(Org.class, "t-tx4"));
		assertNotNull(dao.session.get(Org.class, "t-tx5"));
		try {
			dao.commitTransaction();
			fail("no transaction");
		} catch (Exception e) {
			// Once endTransaction has run, a commit finds no connection and fails with this exact
			// message.
			assertEquals("conn is null when commitTransaction", e.getMessage());
		}
		// MySQL has no TRANSACTION_NONE, so the begin must fail rather than go on without one.
		assertThrows(Exception.class, () -> dao.beginTransaction(Connection.TRANSACTION_NONE));
		// The failed begin leaves no transaction behind in the pool.
		assertFalse(dao.getDBConnectionPool().hasTransaction());
	}
}
