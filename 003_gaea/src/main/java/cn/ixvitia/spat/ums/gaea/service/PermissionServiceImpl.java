/*
 * Serves Permission rows: every operation but insert is inherited from ServiceSupport, which is
 * handed this class's DAO.
 */
package cn.ixvitia.spat.ums.gaea.service;

import cn.ixvitia.spat.ums.gaea.contract.PermissionService;
import cn.ixvitia.spat.ums.gaea.dao.impl.PermissionDaoImpl;
import cn.ixvitia.spat.ums.gaea.entity.Permission;

import com.bj58.spat.gaea.server.contract.annotation.ServiceBehavior;

@ServiceBehavior
public class PermissionServiceImpl extends ServiceSupport<Permission> implements PermissionService {
	private static PermissionDaoImpl dao = new PermissionDaoImpl();

	public PermissionServiceImpl() {
		super(Permission.class, dao);
	}

	/**
	 * Returns the DAO's String key; key types differ between services.
	 */
	public String insert(Permission entity) throws Exception {
		return dao.insert(entity);
	}
}
