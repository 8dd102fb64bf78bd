/*
 * Serves Duty rows: ServiceSupport handles get, update, delete, find and count on this DAO, and
 * insert returns the DAO's String key.
 */
package cn.ixvitia.spat.ums.gaea.service;

import cn.ixvitia.spat.ums.gaea.contract.DutyService;
import cn.ixvitia.spat.ums.gaea.dao.impl.DutyDaoImpl;
import cn.ixvitia.spat.ums.gaea.entity.Duty;

import com.bj58.spat.gaea.server.contract.annotation.ServiceBehavior;

@ServiceBehavior
public class DutyServiceImpl extends ServiceSupport<Duty> implements DutyService {
	/**
	 * One DAO shared by every instance.
	 */
	private static DutyDaoImpl dao = new DutyDaoImpl();

	public DutyServiceImpl() {
		super(Duty.class, dao);
	}

	public String insert(Duty entity) throws Exception {
		return dao.insert(entity);
	}
}
