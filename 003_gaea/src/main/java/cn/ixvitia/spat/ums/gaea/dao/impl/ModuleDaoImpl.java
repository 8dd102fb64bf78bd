/*
 * DAO for Module entities: DaoSupport methods, plus an insert that returns save's key as a String.
 */
package cn.ixvitia.spat.ums.gaea.dao.impl;

import cn.ixvitia.spat.ums.gaea.dao.ModuleDao;
import cn.ixvitia.spat.ums.gaea.entity.Module;

public class ModuleDaoImpl extends DaoSupport<Module> implements ModuleDao {

	public ModuleDaoImpl() {
		super(Module.class);
	}

	public String insert(Module entity) throws Exception {
		return (String) save(entity);
	}
}
