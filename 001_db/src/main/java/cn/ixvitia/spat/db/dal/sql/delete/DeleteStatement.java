/*
 * Declares a chainable builder that collects positional parameters for a conditional delete and
 * then runs it, returning a count.
 */
package cn.ixvitia.spat.db.dal.sql.delete;

import java.util.Collection;

public interface DeleteStatement {

  public abstract DeleteStatement addParam(Object obj) throws Exception;

  public abstract DeleteStatement addParam(Object... objs) throws Exception;

  public abstract DeleteStatement addParam(Collection<Object> objs) throws Exception;

  public abstract int excuteDelete() throws Exception;
}
