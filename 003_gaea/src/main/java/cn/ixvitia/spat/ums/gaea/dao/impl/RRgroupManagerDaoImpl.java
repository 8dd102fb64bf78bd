/*
 * DAO for RRgroupManager: the shared operations are inherited from DaoSupport, and insert returns
 * save's key cast to String.
 */
package cn.ixvitia.spat.ums.gaea.dao.impl;

import cn.ixvitia.spat.ums.gaea.dao.RRgroupManagerDao;
import cn.ixvitia.spat.ums.gaea.entity.RRgroupManager;

public class RRgroupManagerDaoImpl extends DaoSupport<RRgroupManager> implements RRgroupManagerDao {

	public RRgroupManagerDaoImpl() {
		super(RRgroupManager.class);
	}

	public String insert(RRgroupManager entity) throws Exception {
		return (String) save(entity);
	}
}
