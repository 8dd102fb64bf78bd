/*
 * Serves ModuleGroup rows; reads, updates, deletes and condition queries are inherited from
 * ServiceSupport over the DAO passed to it.
 */
package cn.ixvitia.spat.ums.gaea.service;

import cn.ixvitia.spat.ums.gaea.contract.ModuleGroupService;
import cn.ixvitia.spat.ums.gaea.dao.impl.ModuleGroupDaoImpl;
import cn.ixvitia.spat.ums.gaea.entity.ModuleGroup;

import com.bj58.spat.gaea.server.contract.annotation.ServiceBehavior;

@ServiceBehavior
public class ModuleGroupServiceImpl extends ServiceSupport<ModuleGroup> implements ModuleGroupService {
	private static ModuleGroupDaoImpl dao = new ModuleGroupDaoImpl();

	public ModuleGroupServiceImpl() {
		super(ModuleGroup.class, dao);
	}

	/**
	 * Added here because ServiceSupport has no insert; returns the DAO's String key.
	 */
	public String insert(ModuleGroup entity) throws Exception {
		return dao.insert(entity);
	}
}
