/*
 * Serves RRgroupRole rows: the inherited operations and insert run on one static DAO, the same one
 * passed to ServiceSupport.
 */
package cn.ixvitia.spat.ums.gaea.service;

import cn.ixvitia.spat.ums.gaea.contract.RRgroupRoleService;
import cn.ixvitia.spat.ums.gaea.dao.impl.RRgroupRoleDaoImpl;
import cn.ixvitia.spat.ums.gaea.entity.RRgroupRole;

import com.bj58.spat.gaea.server.contract.annotation.ServiceBehavior;

@ServiceBehavior
public class RRgroupRoleServiceImpl extends ServiceSupport<RRgroupRole> implements RRgroupRoleService {
	/**
	 * Static because super(...) may use only static members.
	 */
	private static RRgroupRoleDaoImpl dao = new RRgroupRoleDaoImpl();

	public RRgroupRoleServiceImpl() {
		super(RRgroupRole.class, dao);
	}

	public String insert(RRgroupRole entity) throws Exception {
		return dao.insert(entity);
	}
}
