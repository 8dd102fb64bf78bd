/*
 * DAO for Permission: inherits all shared methods from DaoSupport, and insert returns save's key
 * cast to String.
 */
package cn.ixvitia.spat.ums.gaea.dao.impl;

import cn.ixvitia.spat.ums.gaea.dao.PermissionDao;
import cn.ixvitia.spat.ums.gaea.entity.Permission;

public class PermissionDaoImpl extends DaoSupport<Permission> implements PermissionDao {

	public PermissionDaoImpl() {
		super(Permission.class);
	}

	public String insert(Permission entity) throws Exception {
		return (String) save(entity);
	}
}
