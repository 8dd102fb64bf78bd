/*
 * Serves MRolePermissionGroupFilter rows to Gaea callers: ServiceSupport turns condition strings
 * into SQL for find and count, and also does get, update and delete on this DAO.
 */
package cn.ixvitia.spat.ums.gaea.service;

import cn.ixvitia.spat.ums.gaea.contract.MRolePermissionGroupFilterService;
import cn.ixvitia.spat.ums.gaea.dao.impl.MRolePermissionGroupFilterDaoImpl;
import cn.ixvitia.spat.ums.gaea.entity.MRolePermissionGroupFilter;

import com.bj58.spat.gaea.server.contract.annotation.ServiceBehavior;

@ServiceBehavior
public class MRolePermissionGroupFilterServiceImpl extends ServiceSupport<MRolePermissionGroupFilter> implements MRolePermissionGroupFilterService {
	private static MRolePermissionGroupFilterDaoImpl dao = new MRolePermissionGroupFilterDaoImpl();

	public MRolePermissionGroupFilterServiceImpl() {
		super(MRolePermissionGroupFilter.class, dao);
	}

	/**
	 * Returns the DAO's String key for the new row.
	 */
	public String insert(MRolePermissionGroupFilter entity) throws Exception {
		return dao.insert(entity);
	}
}
