/*
 * Serves RoleGroup rows; ServiceSupport provides get, update, delete, find and count over the DAO
 * given here, and insert is added.
 */
package cn.ixvitia.spat.ums.gaea.service;

import cn.ixvitia.spat.ums.gaea.contract.RoleGroupService;
import cn.ixvitia.spat.ums.gaea.dao.impl.RoleGroupDaoImpl;
import cn.ixvitia.spat.ums.gaea.entity.RoleGroup;

import com.bj58.spat.gaea.server.contract.annotation.ServiceBehavior;

@ServiceBehavior
public class RoleGroupServiceImpl extends ServiceSupport<RoleGroup> implements RoleGroupService {
	private static RoleGroupDaoImpl dao = new RoleGroupDaoImpl();

	public RoleGroupServiceImpl() {
		super(RoleGroup.class, dao);
	}

	/**
	 * Returns the DAO's String key for the row.
	 */
	public String insert(RoleGroup entity) throws Exception {
		return dao.insert(entity);
	}
}
