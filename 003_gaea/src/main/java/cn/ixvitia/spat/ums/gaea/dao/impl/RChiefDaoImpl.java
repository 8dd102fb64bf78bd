/*
 * DAO for RChief: DaoSupport methods, plus an insert that returns save's key as a String.
 */
package cn.ixvitia.spat.ums.gaea.dao.impl;

import cn.ixvitia.spat.ums.gaea.dao.RChiefDao;
import cn.ixvitia.spat.ums.gaea.entity.RChief;

public class RChiefDaoImpl extends DaoSupport<RChief> implements RChiefDao {

	public RChiefDaoImpl() {
		super(RChief.class);
	}

	public String insert(RChief entity) throws Exception {
		return (String) save(entity);
	}
}
