/*
 * DAO for MRolePermissionFilter: DaoSupport bound to MRolePermissionFilter.class does the work,
 * and insert hands back save's key as a String.
 */
package cn.ixvitia.spat.ums.gaea.dao.impl;

import cn.ixvitia.spat.ums.gaea.dao.MRolePermissionFilterDao;
import cn.ixvitia.spat.ums.gaea.entity.MRolePermissionFilter;

public class MRolePermissionFilterDaoImpl extends DaoSupport<MRolePermissionFilter> implements MRolePermissionFilterDao {

	public MRolePermissionFilterDaoImpl() {
		super(MRolePermissionFilter.class);
	}

	public String insert(MRolePermissionFilter entity) throws Exception {
		return (String) save(entity);
	}
}
