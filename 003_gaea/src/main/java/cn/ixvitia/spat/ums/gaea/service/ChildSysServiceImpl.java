/*
 * Serves ChildSys rows: ServiceSupport runs the shared reads, updates, deletes and queries on this
 * DAO, and insert is added here.
 */
package cn.ixvitia.spat.ums.gaea.service;

import cn.ixvitia.spat.ums.gaea.contract.ChildSysService;
import cn.ixvitia.spat.ums.gaea.dao.impl.ChildSysDaoImpl;
import cn.ixvitia.spat.ums.gaea.entity.ChildSys;

import com.bj58.spat.gaea.server.contract.annotation.ServiceBehavior;

@ServiceBehavior
public class ChildSysServiceImpl extends ServiceSupport<ChildSys> implements ChildSysService {
	/**
	 * Static, since a super(...) call may use only static members; all instances share it.
	 */
	private static ChildSysDaoImpl dao = new ChildSysDaoImpl();

	public ChildSysServiceImpl() {
		super(ChildSys.class, dao);
	}

	public String insert(ChildSys entity) throws Exception {
		return dao.insert(entity);
	}
}
