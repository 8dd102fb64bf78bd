/*
 * Runs DELETE statements for entity classes. Each public method gets its SQL from the Dialect
 * selected by the pool's configured creator class, either by id or by a caller condition,
 * optionally against an explicit table, and passes it to delete. delete borrows a pooled
 * connection, binds parameters, executes, logs and counts the call, then closes the statement and
 * returns the connection. A failure is logged and rethrown as a new Exception whose message
 * carries the SQL and parameters.
 */
package cn.ixvitia.spat.db.dal.sql.delete;

import cn.ixvitia.spat.db.dal.dialect.Dialect;
import cn.ixvitia.spat.db.dal.pool.DBConnectionPool;
import cn.ixvitia.spat.db.dal.pool.MyConnection;
import cn.ixvitia.spat.db.dal.sql.DaoBase;
import cn.ixvitia.spat.db.dal.util.Commons;
import cn.ixvitia.spat.db.dal.util.CountUtil;
import cn.ixvitia.spat.db.dal.util.JdbcUitl;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class MyDaoDeleteHandler extends DaoBase {
  protected static final Log logger = LogFactory.getLog(MyDaoDeleteHandler.class);

  public static int deleteEntity(Class<?> clazz, Object id, DBConnectionPool connPool)
      throws Exception {
    String sql = Dialect.getInstance(connPool.getConfig().getSqlCreaterClass()).deleteEntitySql(
        clazz);
    // The id becomes the single positional parameter, so the by-id SQL must contain exactly one
    // placeholder.
    List<Object> paramList = new ArrayList<Object>();
    paramList.add(id);
    return delete(clazz, sql, paramList, connPool);
  }

  public static int deleteByCondition(Class<?> clazz, String condition, List<Object> paramList,
      DBConnectionPool connPool) throws Exception {
    String sql = Dialect.getInstance(connPool.getConfig().getSqlCreaterClass()).deleteConditionSql(
        clazz, condition);
    return delete(clazz, sql, paramList, connPool);
  }

  public static int deleteEntity(Class<?> clazz, Object id, DBConnectionPool connPool,
      String tableName) throws Exception {
    String sql = Dialect.getInstance(connPool.getConfig().getSqlCreaterClass()).deleteEntitySql(
        clazz, tableName);
    List<Object> paramList = new ArrayList<Object>();
    paramList.add(id);
    return delete(clazz, sql, paramList, connPool);
  }

  public static int deleteByCondition(Class<?> clazz, String condition, List<Object> paramList,
      DBConnectionPool connPool, String tableName) throws Exception {
    String sql = Dialect.getInstance(connPool.getConfig().getSqlCreaterClass())
        .deleteConditionSql(clazz, condition, tableName);
    return delete(clazz, sql, paramList, connPool);
  }

  /**
   * Returns the driver's affected-row count.
   */
  private static int delete(Class<?> clazz, String sql, List<Object> paramList,
      DBConnectionPool connPool) throws Exception {
    MyConnection myconn = connPool.Get();
    Connection conn = myconn.getConn();
    PreparedStatement ps = null;
    Statement st = null;
    int res = 0;
    try {
      // A null or empty list runs the SQL as a plain Statement with no binding. Otherwise the SQL
      // is prepared and each value is bound by position.
      if ((paramList != null) && (paramList.size() > 0)) {
        ps = conn.prepareStatement(sql);
        // Delete uses the insert/update timeout from the pool config, not the query timeout.
        ps.setQueryTimeout(connPool.getConfig().getInsertUpdateTimeOut());
        int size = paramList.size();
        for (int i = 0; i < size; i++) {
          Object param = paramList.get(i);
          // JDBC positions start at 1: for [5, "a"], 5 binds at 1 and "a" at 2.
          Commons.setPara4PS(ps, param, i + 1);
        }
        res = ps.executeUpdate();
      } else {
        st = conn.createStatement();
        st.setQueryTimeout(connPool.getConfig().getInsertUpdateTimeOut());
        res = st.executeUpdate(sql);
      }
      if (logger.isDebugEnabled()) {
        logger.debug(logString(paramList, sql, clazz, null));
      }
      // Counting is opt-in through the static CountUtil.isCount flag, and deleteCount is
      // incremented atomically.
      if (CountUtil.isCount) {
        CountUtil.deleteCount.getAndIncrement();
      }
    } catch (Exception e) {
      String str = logString(paramList, sql, clazz, e);
      logger.error(str, e);
      throw new Exception(str, e);
    } finally {
      // Both statement references are passed to close, since at most one of them was created on
      // any path.
      JdbcUitl.closeStatement(ps);
      JdbcUitl.closeStatement(st);
      if (conn != null) {
        connPool.Release(myconn);
      }
    }
    return res;
  }

  /**
   * Builds the message from the SQL, the exception message when e is non-null, and then each
   * parameter numbered from 1, e.g. param1=5;param2=a;.
   */
  private static String logString(List<Object> paramList, String sql, Class<?> clazz, Exception e)
      throws Exception {
    StringBuilder sb = new StringBuilder();
    sb.append("执行sql='").append(sql);
    if (e != null) {
      sb.append("'失败，错误原因：").append(e.getMessage());
    }
    sb.append("'\n");
    sb.append("参数：");
    if (paramList != null) {
      int index = 1;
      for (Object obj : paramList) {
        sb.append("param").append(index).append('=').append(obj).append(";");
        index++;
      }
    }
    sb.append('\n');
    return sb.toString();
  }
}
