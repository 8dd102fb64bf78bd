/*
 * Persists role rows through WhereSqlDaoSupport, with insert returning save's result cast to
 * String.
 */
package cn.ixvitia.spat.ums.gaea.dao.impl;

import cn.ixvitia.spat.ums.gaea.dao.RoleDao;
import cn.ixvitia.spat.ums.gaea.entity.Role;

public class RoleDaoImpl extends WhereSqlDaoSupport<Role> implements RoleDao {

	public RoleDaoImpl() {
		super(Role.class);
	}

	public String insert(Role entity) throws Exception {
		return (String) save(entity);
	}
}
