/*
 * Serves RRgroupManager rows; ServiceSupport handles get, update, delete, find and count over this
 * DAO, so insert is the only method here.
 */
package cn.ixvitia.spat.ums.gaea.service;

import cn.ixvitia.spat.ums.gaea.contract.RRgroupManagerService;
import cn.ixvitia.spat.ums.gaea.dao.impl.RRgroupManagerDaoImpl;
import cn.ixvitia.spat.ums.gaea.entity.RRgroupManager;

import com.bj58.spat.gaea.server.contract.annotation.ServiceBehavior;

@ServiceBehavior
public class RRgroupManagerServiceImpl extends ServiceSupport<RRgroupManager> implements RRgroupManagerService {
	private static RRgroupManagerDaoImpl dao = new RRgroupManagerDaoImpl();

	public RRgroupManagerServiceImpl() {
		super(RRgroupManager.class, dao);
	}

	/**
	 * Returns the String key the DAO gives the new row.
	 */
	public String insert(RRgroupManager entity) throws Exception {
		return dao.insert(entity);
	}
}
