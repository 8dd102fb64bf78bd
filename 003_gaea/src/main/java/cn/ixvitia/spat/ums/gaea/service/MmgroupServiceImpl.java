/*
 * Serves Mmgroup rows: ServiceSupport runs the shared operations on this DAO; insert is added here
 * and returns a String key.
 */
package cn.ixvitia.spat.ums.gaea.service;

import cn.ixvitia.spat.ums.gaea.contract.MmgroupService;
import cn.ixvitia.spat.ums.gaea.dao.impl.MmgroupDaoImpl;
import cn.ixvitia.spat.ums.gaea.entity.Mmgroup;

import com.bj58.spat.gaea.server.contract.annotation.ServiceBehavior;

@ServiceBehavior
public class MmgroupServiceImpl extends ServiceSupport<Mmgroup> implements MmgroupService {
	/**
	 * Shared by every instance of the class.
	 */
	private static MmgroupDaoImpl dao = new MmgroupDaoImpl();

	public MmgroupServiceImpl() {
		super(Mmgroup.class, dao);
	}

	public String insert(Mmgroup entity) throws Exception {
		return dao.insert(entity);
	}
}
