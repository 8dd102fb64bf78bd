/*
 * Persists role_group rows through WhereSqlDaoSupport, and insert returns save's result cast to a
 * String key.
 */
package cn.ixvitia.spat.ums.gaea.dao.impl;

import cn.ixvitia.spat.ums.gaea.dao.RoleGroupDao;
import cn.ixvitia.spat.ums.gaea.entity.RoleGroup;

public class RoleGroupDaoImpl extends WhereSqlDaoSupport<RoleGroup> implements RoleGroupDao {

	public RoleGroupDaoImpl() {
		super(RoleGroup.class);
	}

	public String insert(RoleGroup entity) throws Exception {
		return (String) save(entity);
	}
}
