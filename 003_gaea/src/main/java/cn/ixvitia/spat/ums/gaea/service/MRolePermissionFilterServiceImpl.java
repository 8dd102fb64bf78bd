/*
 * Serves MRolePermissionFilter rows; the shared query and change operations live in ServiceSupport
 * and run on the same DAO that insert calls.
 */
package cn.ixvitia.spat.ums.gaea.service;

import cn.ixvitia.spat.ums.gaea.contract.MRolePermissionFilterService;
import cn.ixvitia.spat.ums.gaea.dao.impl.MRolePermissionFilterDaoImpl;
import cn.ixvitia.spat.ums.gaea.entity.MRolePermissionFilter;

import com.bj58.spat.gaea.server.contract.annotation.ServiceBehavior;

@ServiceBehavior
public class MRolePermissionFilterServiceImpl extends ServiceSupport<MRolePermissionFilter> implements MRolePermissionFilterService {
	/**
	 * Class-wide DAO, built once when the class loads and shared by every instance.
	 */
	private static MRolePermissionFilterDaoImpl dao = new MRolePermissionFilterDaoImpl();

	public MRolePermissionFilterServiceImpl() {
		super(MRolePermissionFilter.class, dao);
	}

	public String insert(MRolePermissionFilter entity) throws Exception {
		return dao.insert(entity);
	}
}
