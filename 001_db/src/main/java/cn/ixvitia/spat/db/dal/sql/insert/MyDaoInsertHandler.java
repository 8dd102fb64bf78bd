/*
 * Inserts an entity and returns its key. The public overloads choose full or not-null SQL from the
 * configured Dialect, with or without an explicit table, and all go through insertCommon. That
 * method binds the object's field values, executes, takes the key either from the object or from
 * the database's generated keys, and writes it back through the first id field's setter. The
 * connection is borrowed per call and released in finally, and failures are logged and rethrown
 * with the SQL and field values.
 */
package cn.ixvitia.spat.db.dal.sql.insert;

import cn.ixvitia.spat.db.dal.dialect.Dialect;
import cn.ixvitia.spat.db.dal.pool.DBConnectionPool;
import cn.ixvitia.spat.db.dal.pool.MyConnection;
import cn.ixvitia.spat.db.dal.sql.DaoBase;
import cn.ixvitia.spat.db.dal.util.Commons;
import cn.ixvitia.spat.db.dal.util.CountUtil;
import cn.ixvitia.spat.db.dal.util.JdbcUitl;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class MyDaoInsertHandler extends DaoBase {
  protected static final Log logger = LogFactory.getLog(MyDaoInsertHandler.class);

  public static Object insertNotNull(Object t, DBConnectionPool connPool) throws Exception {
    return insertCommon(t, true, connPool, null);
  }

  public static Object insertNotNull(Object t, DBConnectionPool connPool, String tableName)
      throws Exception {
    return insertCommon(t, true, connPool, tableName);
  }

  public static Object insert(Object t, DBConnectionPool connPool) throws Exception {
    return insertCommon(t, false, connPool, null);
  }

  public static Object insert(Object t, DBConnectionPool connPool, String tableName)
      throws Exception {
    return insertCommon(t, false, connPool, tableName);
  }

  private static Object insertCommon(Object t, boolean isNotNull, DBConnectionPool connPool,
      String tableName) throws Exception {
    // t must be non-null, since its runtime class drives both the SQL and the field list.
    Class<?> clazz = t.getClass();
    String sql = null;
    if (tableName == null)
      sql = isNotNull ? Dialect.getInstance(connPool.getConfig().getSqlCreaterClass())
          .inserSqlNotNull(t) : Dialect
          .getInstance(connPool.getConfig().getSqlCreaterClass()).inserSql(t);
    else {
      sql = isNotNull ? Dialect.getInstance(connPool.getConfig().getSqlCreaterClass())
          .inserSqlNotNull(t, tableName) : Dialect
          .getInstance(connPool.getConfig().getSqlCreaterClass()).inserSql(t, tableName);
    }
    MyConnection myconn = connPool.Get();
    Connection conn = myconn.getConn();
    ResultSet rs = null;
    PreparedStatement ps = null;
    Object id = null;
    try {
      // When the object already carries a key, every field including the key is bound and the key
      // is read back from t. Otherwise only the column fields are bound and the key comes from the
      // driver.
      boolean hasPKValue = Commons.hasPKValue(t);
      if (hasPKValue)
        ps = conn.prepareStatement(sql);
      else {
        // The database assigns the key.
        ps = conn.prepareStatement(sql, Statement.RETURN_GENERATED_KEYS);
      }
      ps.setQueryTimeout(connPool.getConfig().getInsertUpdateTimeOut());
      List<Field> listField = hasPKValue ? Commons.getAllFields(clazz) : Commons
          .getColumnFields(clazz);
      int size = listField.size();
      int index = 1;
      // In full mode the position is i + 1, so null values are still bound. The SQL must list the
      // same fields in the same order.
      for (int i = 0; i < size; i++) {
        Field field = listField.get(i);
        Object value = Commons.getValue(t, field);
        // In not-null mode a null field is not bound at all, and the next value takes its place.
        if (isNotNull) {
          // For fields a=1, b=null, c=3, the value 1 binds at 1 and 3 at 2, which lines up only if
          // the SQL also leaves out b.
          if (value != null)
            Commons.setPara4PS(ps, value, index++);
        } else {
          Commons.setPara4PS(ps, value, i + 1);
        }
      }
      ps.executeUpdate();
      if (hasPKValue) {
        id = Commons.getPKValue(t);
      } else {
        rs = ps.getGeneratedKeys();
        // If the driver returns no key row, id stays null and no setter is called.
        if (rs.next()) {
          List<Field> idList = Commons.getIdFields(clazz);
          if ((idList != null) && (!idList.isEmpty()))
            id = getId(rs, idList.get(0));
          else
            id = rs.getObject(1);
        }
      }
      // Writes the key into t through the first id field's setter, even when the key was read from
      // t itself.
      if (id != null) {
        List<Field> idList = Commons.getIdFields(clazz);
        if ((idList != null) && (!idList.isEmpty())) {
          Method m = Commons.getSetterMethod(clazz, idList.get(0));
          m.invoke(t, id);
        }
      }
      if (logger.isDebugEnabled()) {
        logger.debug(logString(t, sql, clazz, null, isNotNull));
      }
      if (CountUtil.isCount) {
        CountUtil.insertCount.getAndIncrement();
      }
    } catch (Exception e) {
      String str = logString(t, sql, clazz, e, isNotNull);
      logger.error(str, e);
      throw new Exception(str, e);
    } finally {
      JdbcUitl.closeResultSet(rs);
      JdbcUitl.closeStatement(ps);
      if (conn != null) {
        connPool.Release(myconn);
      }
    }
    return id;
  }

  /**
   * Rebuilds the same field list and null filter as insertCommon, so the logged name=value pairs
   * match what was bound.
   */
  private static String logString(Object t, String sql, Class<?> clazz, Exception e,
      boolean isNotNull) throws Exception {
    StringBuilder sb = new StringBuilder();
    sb.append("执行sql='").append(sql);
    if (e != null)
      sb.append("'失败，错误原因：").append(e.getMessage());
    sb.append("'\n");
    sb.append("参数：");
    List<Field> listField = Commons.hasPKValue(t) ? Commons.getAllFields(clazz) : Commons
        .getColumnFields(clazz);
    for (Field field : listField) {
      Object value = Commons.getValue(t, field);
      if (isNotNull) {
        if (value != null)
          sb.append(field.getName()).append("=").append(value).append(";");
      } else {
        sb.append(field.getName()).append("=").append(value).append(";");
      }
    }
    sb.append('\n');
    return sb.toString();
  }
}
