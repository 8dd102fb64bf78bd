/*
 * Serves MUserPermissionGroupFilter rows: ServiceSupport handles get, update, delete and
 * condition-based find and count over this DAO, and this class only adds insert.
 */
package cn.ixvitia.spat.ums.gaea.service;

import cn.ixvitia.spat.ums.gaea.contract.MUserPermissionGroupFilterService;
import cn.ixvitia.spat.ums.gaea.dao.impl.MUserPermissionGroupFilterDaoImpl;
import cn.ixvitia.spat.ums.gaea.entity.MUserPermissionGroupFilter;

import com.bj58.spat.gaea.server.contract.annotation.ServiceBehavior;

@ServiceBehavior
public class MUserPermissionGroupFilterServiceImpl extends ServiceSupport<MUserPermissionGroupFilter> implements MUserPermissionGroupFilterService {
	private static MUserPermissionGroupFilterDaoImpl dao = new MUserPermissionGroupFilterDaoImpl();

	public MUserPermissionGroupFilterServiceImpl() {
		super(MUserPermissionGroupFilter.class, dao);
	}

	/**
	 * ServiceSupport leaves insert out since key types differ; here it is a String.
	 */
	public String insert(MUserPermissionGroupFilter entity) throws Exception {
		return dao.insert(entity);
	}
}
