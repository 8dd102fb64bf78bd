/*
 * DAO for Position entities: the shared DaoSupport operations, plus an insert returning save's key
 * as a String.
 */
package cn.ixvitia.spat.ums.gaea.dao.impl;

import cn.ixvitia.spat.ums.gaea.dao.PositionDao;
import cn.ixvitia.spat.ums.gaea.entity.Position;

public class PositionDaoImpl extends DaoSupport<Position> implements PositionDao {

	public PositionDaoImpl() {
		super(Position.class);
	}

	public String insert(Position entity) throws Exception {
		return (String) save(entity);
	}
}
