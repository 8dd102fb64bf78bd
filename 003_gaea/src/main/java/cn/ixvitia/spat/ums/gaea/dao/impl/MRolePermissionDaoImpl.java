/*
 * DAO for MRolePermission: inherits all lookup and change methods from DaoSupport, and insert
 * casts save's returned key to String.
 */
package cn.ixvitia.spat.ums.gaea.dao.impl;

import cn.ixvitia.spat.ums.gaea.dao.MRolePermissionDao;
import cn.ixvitia.spat.ums.gaea.entity.MRolePermission;

public class MRolePermissionDaoImpl extends DaoSupport<MRolePermission> implements MRolePermissionDao {

	public MRolePermissionDaoImpl() {
		super(MRolePermission.class);
	}

	public String insert(MRolePermission entity) throws Exception {
		return (String) save(entity);
	}
}
