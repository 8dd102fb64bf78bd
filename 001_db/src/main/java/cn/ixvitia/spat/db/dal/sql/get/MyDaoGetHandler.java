/*
 * Loads one entity by primary key. After rejecting empty ids, it takes the by-id SELECT from the
 * configured Dialect, binds the id as the only parameter, maps the rows through populateData and
 * returns the first mapped object or null. The pooled connection is borrowed for the call and
 * returned in finally. Failures are logged and rethrown with the SQL and id.
 */
package cn.ixvitia.spat.db.dal.sql.get;

import cn.ixvitia.spat.db.dal.dialect.Dialect;
import cn.ixvitia.spat.db.dal.pool.DBConnectionPool;
import cn.ixvitia.spat.db.dal.pool.MyConnection;
import cn.ixvitia.spat.db.dal.sql.DaoBase;
import cn.ixvitia.spat.db.dal.util.Commons;
import cn.ixvitia.spat.db.dal.util.CountUtil;
import cn.ixvitia.spat.db.dal.util.JdbcUitl;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class MyDaoGetHandler extends DaoBase {
  protected static final Log logger = LogFactory.getLog(MyDaoGetHandler.class);
  /**
   * Shared boxed zeros, compared with equals so that zero ids are treated as absent.
   */
  private static Integer int0 = Integer.valueOf(0);
  private static Long long0 = Long.valueOf(0L);

  public static Object get(Class<?> clazz, Object id, DBConnectionPool connPool) throws Exception {
    return get(clazz, id, connPool, null);
  }

  public static Object get(Class<?> clazz, Object id, DBConnectionPool connPool, String tableName)
      throws Exception {
    // null, Long 0L and Integer 0 return null without touching the database. Other zero forms,
    // such as a Short 0 or the string "0", still run the query.
    if (id == null)
      return null;
    if (id instanceof Long && id.equals(long0))
      return null;
    if (id instanceof Integer && id.equals(int0)) {
      return null;
    }
    String sql = null;
    if (tableName == null)
      sql = Dialect.getInstance(connPool.getConfig().getSqlCreaterClass()).getSql(clazz);
    else {
      sql = Dialect.getInstance(connPool.getConfig().getSqlCreaterClass()).getSql(clazz, tableName);
    }
    MyConnection myconn = connPool.Get();
    Connection conn = myconn.getConn();
    ResultSet rs = null;
    PreparedStatement ps = null;
    Object obj = null;
    try {
      ps = conn.prepareStatement(sql);
      // Reads use the query timeout from the pool config.
      ps.setQueryTimeout(connPool.getConfig().getQurryTimeOut());
      Commons.setPara4PS(ps, id, 1);
      rs = ps.executeQuery();
      List<Object> list = populateData(rs, clazz);
      // Rows beyond the first are ignored, and an empty result leaves obj null.
      if ((list != null) && (!list.isEmpty()))
        obj = list.get(0);
      if (logger.isDebugEnabled()) {
        logger.debug(logString(id, sql, clazz, null));
      }
      if (CountUtil.isCount) {
        CountUtil.selectByIdCount.getAndIncrement();
      }
    } catch (Exception e) {
      String str = logString(id, sql, clazz, e);
      logger.error(str, e);
      throw new Exception(str, e);
    } finally {
      JdbcUitl.closeResultSet(rs);
      JdbcUitl.closeStatement(ps);
      if (conn != null) {
        connPool.Release(myconn);
      }
    }
    return obj;
  }

  /**
   * The message holds the SQL, the failure text when e is set, and the id.
   */
  private static String logString(Object id, String sql, Class<?> clazz, Exception e)
      throws Exception {
    StringBuilder sb = new StringBuilder();
    sb.append("执行sql='").append(sql);
    if (e != null)
      sb.append("'失败，错误原因：").append(e.getMessage());
    sb.append("'\n");
    sb.append("参数：");
    sb.append("id=").append(id).append(";");
    sb.append('\n');
    return sb.toString();
  }
}
