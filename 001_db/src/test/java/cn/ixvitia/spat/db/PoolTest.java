/*
 * Tests the pool built from a properties file. The factory returns the same pool for the same
 * config path, a full pool throws, and a released connection is reused unless its JDBC connection
 * was closed. A swapDataSource setting makes pool creation fail, and no DAOHelper is made for that
 * path.
 */
package cn.ixvitia.spat.db;

import static org.junit.Assert.*;

import cn.ixvitia.spat.db.dal.DAOHelperFactory;
import cn.ixvitia.spat.db.dal.pool.DBConnectionPool;
import cn.ixvitia.spat.db.dal.pool.DBPoolFactory;
import cn.ixvitia.spat.db.dal.pool.MyConnection;

import org.junit.Test;

/** The connection pool read from a properties file. */
public class PoolTest {

	@Test
	public void fullPoolThrowsAndReleasedConnectionIsReused() throws Exception {
		DBConnectionPool pool = DBPoolFactory.getDBConnectionPool(TestDb.config("MaxPoolSize", "2"));
		assertSame(pool, DBPoolFactory.getDBConnectionPool(pool.getConfigPath()));
		MyConnection a = pool.Get1();
		MyConnection b = pool.Get1();
		try {
			pool.Get1();
			fail("pool of 2 is full");
		} catch (Exception e) {
			assertTrue(e.getMessage().startsWith("db connection pool is full"));
		}
		pool.Release(a);
		// A released live connection comes straight back on the next Get1.
		assertSame(a, pool.Get1());
		a.getConn().close();
		pool.Release(a);
		// Once its JDBC connection is closed, the released wrapper is not handed out again, and
		// the total stays at 2 because a new one takes its place.
		assertNotSame(a, pool.Get1());
		assertEquals(2, pool.getTotalConnSize());
		pool.Release(b);
	}

	@Test
	public void swapDataSourceAborts() throws Exception {
		String path = TestDb.config("swapDataSource", "other");
		try {
			DBPoolFactory.getDBConnectionPool(path);
			fail("swapDataSource");
		} catch (Exception e) {
			assertEquals("conn pool is null: " + path, e.getMessage());
		}
		assertNull(DAOHelperFactory.getDAOHelper(path));
	}
}
