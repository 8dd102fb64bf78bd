/*
 * DAO for Mmgroup: everything but insert is inherited from DaoSupport, and insert returns save's
 * key as a String.
 */
package cn.ixvitia.spat.ums.gaea.dao.impl;

import cn.ixvitia.spat.ums.gaea.dao.MmgroupDao;
import cn.ixvitia.spat.ums.gaea.entity.Mmgroup;

public class MmgroupDaoImpl extends DaoSupport<Mmgroup> implements MmgroupDao {

	public MmgroupDaoImpl() {
		super(Mmgroup.class);
	}

	public String insert(Mmgroup entity) throws Exception {
		return (String) save(entity);
	}
}
