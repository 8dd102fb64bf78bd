/*
 * Serves MUserinfoRole rows: get, update, delete, find and count come from ServiceSupport over
 * this DAO, and insert is added.
 */
package cn.ixvitia.spat.ums.gaea.service;

import cn.ixvitia.spat.ums.gaea.contract.MUserinfoRoleService;
import cn.ixvitia.spat.ums.gaea.dao.impl.MUserinfoRoleDaoImpl;
import cn.ixvitia.spat.ums.gaea.entity.MUserinfoRole;

import com.bj58.spat.gaea.server.contract.annotation.ServiceBehavior;

@ServiceBehavior
public class MUserinfoRoleServiceImpl extends ServiceSupport<MUserinfoRole> implements MUserinfoRoleService {
	private static MUserinfoRoleDaoImpl dao = new MUserinfoRoleDaoImpl();

	public MUserinfoRoleServiceImpl() {
		super(MUserinfoRole.class, dao);
	}

	/**
	 * Returns the String key the DAO gives for the new row.
	 */
	public String insert(MUserinfoRole entity) throws Exception {
		return dao.insert(entity);
	}
}
