/*
 * Serves Role rows: everything but insert is inherited from ServiceSupport, which runs it on this
 * DAO.
 */
package cn.ixvitia.spat.ums.gaea.service;

import cn.ixvitia.spat.ums.gaea.contract.RoleService;
import cn.ixvitia.spat.ums.gaea.dao.impl.RoleDaoImpl;
import cn.ixvitia.spat.ums.gaea.entity.Role;

import com.bj58.spat.gaea.server.contract.annotation.ServiceBehavior;

@ServiceBehavior
public class RoleServiceImpl extends ServiceSupport<Role> implements RoleService {
	/**
	 * Created once and shared by every instance.
	 */
	private static RoleDaoImpl dao = new RoleDaoImpl();

	public RoleServiceImpl() {
		super(Role.class, dao);
	}

	public String insert(Role entity) throws Exception {
		return dao.insert(entity);
	}
}
