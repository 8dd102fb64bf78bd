/*
 * Holds the entity class, condition text and pool for one conditional delete. The addParam
 * overloads gather parameters, and excuteDelete hands them to
 * MyDaoDeleteHandler.deleteByCondition.
 */
package cn.ixvitia.spat.db.dal.sql.delete;

import cn.ixvitia.spat.db.dal.pool.DBConnectionPool;
import cn.ixvitia.spat.db.dal.util.CheckUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class DeleteStatementImpl implements DeleteStatement {
  private Class<?> clazz = null;
  private String condition = null;
  /**
   * Stays null until the first parameter is added, so a delete with no parameters passes null to
   * the handler.
   */
  private List<Object> paramList = null;
  private DBConnectionPool dbpool;

  public DeleteStatementImpl(Class<?> clazz, String condition, DBConnectionPool dbpool) {
    super();
    this.clazz = clazz;
    this.condition = condition;
    this.dbpool = dbpool;
  }

  private void initParamList() {
    if (this.paramList == null) {
      this.paramList = new ArrayList<Object>();
    }
  }

  public DeleteStatement addParam(Object obj) throws Exception {
    CheckUtil.checkParam(obj);
    initParamList();
    this.paramList.add(obj);
    return this;
  }

  /**
   * Returns unchanged for a null or empty array. A single-argument call such as addParam(5)
   * resolves to the Object overload instead, since Java tries non-varargs matches first.
   */
  public DeleteStatement addParam(Object... objs) throws Exception {
    if ((objs == null) || (objs.length <= 0)) {
      return this;
    }
    initParamList();
    for (Object obj : objs) {
      CheckUtil.checkParam(obj);
      this.paramList.add(obj);
    }
    return this;
  }

  public DeleteStatement addParam(Collection<Object> objs) throws Exception {
    if ((objs == null) || (objs.size() <= 0)) {
      return this;
    }
    initParamList();
    for (Object obj : objs) {
      CheckUtil.checkParam(obj);
      this.paramList.add(obj);
    }
    return this;
  }

  public int excuteDelete() throws Exception {
    int res = 0;
    // Without a pool nothing runs and 0 is returned.
    if (this.dbpool != null) {
      res = MyDaoDeleteHandler.deleteByCondition(this.clazz, this.condition, this.paramList,
          this.dbpool);
    }
    return res;
  }
}
