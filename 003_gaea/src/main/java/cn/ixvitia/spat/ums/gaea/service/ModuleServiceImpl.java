/*
 * Serves Module rows: the inherited operations and insert share the single static DAO below.
 */
package cn.ixvitia.spat.ums.gaea.service;

import cn.ixvitia.spat.ums.gaea.contract.ModuleService;
import cn.ixvitia.spat.ums.gaea.dao.impl.ModuleDaoImpl;
import cn.ixvitia.spat.ums.gaea.entity.Module;

import com.bj58.spat.gaea.server.contract.annotation.ServiceBehavior;

@ServiceBehavior
public class ModuleServiceImpl extends ServiceSupport<Module> implements ModuleService {
	/**
	 * Static, because the super(...) call may reference only static members; one DAO serves all
	 * instances.
	 */
	private static ModuleDaoImpl dao = new ModuleDaoImpl();

	public ModuleServiceImpl() {
		super(Module.class, dao);
	}

	public String insert(Module entity) throws Exception {
		return dao.insert(entity);
	}
}
