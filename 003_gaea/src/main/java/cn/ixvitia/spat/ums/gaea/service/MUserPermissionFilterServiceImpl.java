/*
 * Serves MUserPermissionFilter rows; ServiceSupport runs the shared operations on the DAO passed
 * up in the constructor, and insert goes straight to the same DAO.
 */
package cn.ixvitia.spat.ums.gaea.service;

import cn.ixvitia.spat.ums.gaea.contract.MUserPermissionFilterService;
import cn.ixvitia.spat.ums.gaea.dao.impl.MUserPermissionFilterDaoImpl;
import cn.ixvitia.spat.ums.gaea.entity.MUserPermissionFilter;

import com.bj58.spat.gaea.server.contract.annotation.ServiceBehavior;

@ServiceBehavior
public class MUserPermissionFilterServiceImpl extends ServiceSupport<MUserPermissionFilter> implements MUserPermissionFilterService {
	/**
	 * One DAO for the class, created when the class is loaded.
	 */
	private static MUserPermissionFilterDaoImpl dao = new MUserPermissionFilterDaoImpl();

	public MUserPermissionFilterServiceImpl() {
		super(MUserPermissionFilter.class, dao);
	}

	public String insert(MUserPermissionFilter entity) throws Exception {
		return dao.insert(entity);
	}
}
