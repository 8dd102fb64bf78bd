/*
 * Serves MUserPermission rows; the inherited operations and insert all go through the one static
 * DAO below.
 */
package cn.ixvitia.spat.ums.gaea.service;

import cn.ixvitia.spat.ums.gaea.contract.MUserPermissionService;
import cn.ixvitia.spat.ums.gaea.dao.impl.MUserPermissionDaoImpl;
import cn.ixvitia.spat.ums.gaea.entity.MUserPermission;

import com.bj58.spat.gaea.server.contract.annotation.ServiceBehavior;

@ServiceBehavior
public class MUserPermissionServiceImpl extends ServiceSupport<MUserPermission> implements MUserPermissionService {
	/**
	 * Static so it can be passed in super(...), where instance fields are not allowed.
	 */
	private static MUserPermissionDaoImpl dao = new MUserPermissionDaoImpl();

	public MUserPermissionServiceImpl() {
		super(MUserPermission.class, dao);
	}

	public String insert(MUserPermission entity) throws Exception {
		return dao.insert(entity);
	}
}
