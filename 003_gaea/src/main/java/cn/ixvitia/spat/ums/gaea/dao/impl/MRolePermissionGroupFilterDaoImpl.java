/*
 * DAO for MRolePermissionGroupFilter entities: every query, update and delete is inherited from
 * DaoSupport, and insert returns the key from save cast to String.
 */
package cn.ixvitia.spat.ums.gaea.dao.impl;

import cn.ixvitia.spat.ums.gaea.dao.MRolePermissionGroupFilterDao;
import cn.ixvitia.spat.ums.gaea.entity.MRolePermissionGroupFilter;

public class MRolePermissionGroupFilterDaoImpl extends DaoSupport<MRolePermissionGroupFilter> implements MRolePermissionGroupFilterDao {

	public MRolePermissionGroupFilterDaoImpl() {
		super(MRolePermissionGroupFilter.class);
	}

	public String insert(MRolePermissionGroupFilter entity) throws Exception {
		return (String) save(entity);
	}
}
