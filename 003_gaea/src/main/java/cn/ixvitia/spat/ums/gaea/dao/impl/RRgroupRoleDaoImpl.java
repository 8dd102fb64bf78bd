/*
 * Persists r_rgroup_role rows: the constructor binds the RRgroupRole class to WhereSqlDaoSupport,
 * and insert wraps save.
 */
package cn.ixvitia.spat.ums.gaea.dao.impl;

import cn.ixvitia.spat.ums.gaea.dao.RRgroupRoleDao;
import cn.ixvitia.spat.ums.gaea.entity.RRgroupRole;

public class RRgroupRoleDaoImpl extends WhereSqlDaoSupport<RRgroupRole> implements RRgroupRoleDao {

	public RRgroupRoleDaoImpl() {
		super(RRgroupRole.class);
	}

	public String insert(RRgroupRole entity) throws Exception {
		// The cast assumes save returns a String key; any other type throws ClassCastException.
		return (String) save(entity);
	}
}
