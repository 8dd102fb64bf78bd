/*
 * DAO for ChildSys: every read, update and delete comes from DaoSupport, and insert casts the key
 * returned by save to String.
 */
package cn.ixvitia.spat.ums.gaea.dao.impl;

import cn.ixvitia.spat.ums.gaea.dao.ChildSysDao;
import cn.ixvitia.spat.ums.gaea.entity.ChildSys;

public class ChildSysDaoImpl extends DaoSupport<ChildSys> implements ChildSysDao {

	public ChildSysDaoImpl() {
		super(ChildSys.class);
	}

	public String insert(ChildSys entity) throws Exception {
		return (String) save(entity);
	}
}
