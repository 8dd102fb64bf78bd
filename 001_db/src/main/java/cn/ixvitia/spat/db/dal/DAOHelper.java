package cn.ixvitia.spat.db.dal;

import cn.ixvitia.spat.db.dal.pool.DBConnectionPool;
import cn.ixvitia.spat.db.dal.pool.MyConnection;
import cn.ixvitia.spat.db.dal.sql.DalHelper;

/**
 * Bundles a Session and a DalHelper over one pool, and registers itself with that pool so each
 * pool has this helper attached.
 */
public class DAOHelper {
	public Session session=null;
	public DalHelper sql=null;
	private DBConnectionPool dbpool;

	public DAOHelper(DBConnectionPool dbpool){
		this.session=new SessionImpl(dbpool);
		this.sql=new DalHelper(dbpool);
		this.dbpool=dbpool;
		dbpool.setDaoHelper(this);
	}

	public DBConnectionPool getDBConnectionPool(){
		return dbpool;
	}

	public void beginTransaction() throws Exception{
		beginTransaction(-1);
	}

	/**
	 * A level of -1 or below keeps the driver's default isolation. Throws if Get1 returns null,
	 * the pool already reports a transaction, or the connection refuses the settings.
	 */
	public void beginTransaction(int level) throws Exception{
		MyConnection conn=dbpool.Get1();
		if(conn!=null && !dbpool.hasTransaction()){
			try {
				conn.getConn().setAutoCommit(false);
				if(level>-1){
					conn.getConn().setTransactionIsolation(level);
				}
				dbpool.lockConn(conn);
			} catch (Exception e) {
				e.printStackTrace();
				throw e;
			}
		}else{
			throw new Exception("conn is null when beginTransaction");
		}
	}

	/**
	 * Commit and rollback run only inside a transaction the pool reports, and throw otherwise.
	 */
	public void commitTransaction() throws Exception{
		MyConnection conn=dbpool.Get1();
		if(conn!=null && dbpool.hasTransaction())
			conn.getConn().commit();
		else
			throw new Exception("conn is null when commitTransaction");
	}

	public void rollbackTransaction() throws Exception{
		MyConnection conn=dbpool.Get1();
		if(conn!=null && dbpool.hasTransaction())
			conn.getConn().rollback();
		else
			throw new Exception("conn is null when rollbackTransaction");
	}

	public void endTransaction() throws Exception{
		MyConnection conn=dbpool.Get1();
		if(conn!=null && dbpool.hasTransaction()){
			// Auto-commit is restored before unlocking and releasing, so the connection goes back
			// to the pool in auto-commit mode. If that throws, the connection is still unpinned.
			try {
				conn.getConn().setAutoCommit(true);
			} finally {
				dbpool.unLockConn();
				dbpool.Release(conn);
			}
		}else
			throw new Exception("conn is null when endTransaction");
	}

}
