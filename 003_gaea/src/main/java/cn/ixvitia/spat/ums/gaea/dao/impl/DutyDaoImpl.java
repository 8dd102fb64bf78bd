/*
 * DAO for Duty entities: the shared DaoSupport methods, plus an insert that returns save's key as
 * a String.
 */
package cn.ixvitia.spat.ums.gaea.dao.impl;

import cn.ixvitia.spat.ums.gaea.dao.DutyDao;
import cn.ixvitia.spat.ums.gaea.entity.Duty;

public class DutyDaoImpl extends DaoSupport<Duty> implements DutyDao {

	public DutyDaoImpl() {
		super(Duty.class);
	}

	public String insert(Duty entity) throws Exception {
		return (String) save(entity);
	}
}
