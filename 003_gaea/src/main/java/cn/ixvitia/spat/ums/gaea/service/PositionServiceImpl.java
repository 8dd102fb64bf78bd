/*
 * Serves Position rows; ServiceSupport runs get, update, delete, find and count on the DAO passed
 * up, and insert is added.
 */
package cn.ixvitia.spat.ums.gaea.service;

import cn.ixvitia.spat.ums.gaea.contract.PositionService;
import cn.ixvitia.spat.ums.gaea.dao.impl.PositionDaoImpl;
import cn.ixvitia.spat.ums.gaea.entity.Position;

import com.bj58.spat.gaea.server.contract.annotation.ServiceBehavior;

@ServiceBehavior
public class PositionServiceImpl extends ServiceSupport<Position> implements PositionService {
	/**
	 * One DAO shared by all instances.
	 */
	private static PositionDaoImpl dao = new PositionDaoImpl();

	public PositionServiceImpl() {
		super(Position.class, dao);
	}

	public String insert(Position entity) throws Exception {
		return dao.insert(entity);
	}
}
