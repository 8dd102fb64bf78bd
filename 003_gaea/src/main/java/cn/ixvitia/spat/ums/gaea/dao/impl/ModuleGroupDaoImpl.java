/*
 * DAO for ModuleGroup: reads, updates and deletes are inherited, and insert returns the key save
 * gives back as a String.
 */
package cn.ixvitia.spat.ums.gaea.dao.impl;

import cn.ixvitia.spat.ums.gaea.dao.ModuleGroupDao;
import cn.ixvitia.spat.ums.gaea.entity.ModuleGroup;

public class ModuleGroupDaoImpl extends DaoSupport<ModuleGroup> implements ModuleGroupDao {

	public ModuleGroupDaoImpl() {
		super(ModuleGroup.class);
	}

	public String insert(ModuleGroup entity) throws Exception {
		return (String) save(entity);
	}
}
