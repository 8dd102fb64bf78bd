/*
 * Serves MRolePermission rows: get, update, delete, find and count are inherited, and insert is
 * the only operation this class adds.
 */
package cn.ixvitia.spat.ums.gaea.service;

import cn.ixvitia.spat.ums.gaea.contract.MRolePermissionService;
import cn.ixvitia.spat.ums.gaea.dao.impl.MRolePermissionDaoImpl;
import cn.ixvitia.spat.ums.gaea.entity.MRolePermission;

import com.bj58.spat.gaea.server.contract.annotation.ServiceBehavior;

@ServiceBehavior
public class MRolePermissionServiceImpl extends ServiceSupport<MRolePermission> implements MRolePermissionService {
	/**
	 * Static because the super(...) call can use only static members.
	 */
	private static MRolePermissionDaoImpl dao = new MRolePermissionDaoImpl();

	public MRolePermissionServiceImpl() {
		super(MRolePermission.class, dao);
	}

	public String insert(MRolePermission entity) throws Exception {
		return dao.insert(entity);
	}
}
