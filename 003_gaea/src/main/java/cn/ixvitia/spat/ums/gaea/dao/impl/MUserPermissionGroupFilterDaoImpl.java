/*
 * DAO for MUserPermissionGroupFilter entities: every query, update and delete is inherited from
 * DaoSupport, and insert returns the key from save cast to String.
 */
package cn.ixvitia.spat.ums.gaea.dao.impl;

import cn.ixvitia.spat.ums.gaea.dao.MUserPermissionGroupFilterDao;
import cn.ixvitia.spat.ums.gaea.entity.MUserPermissionGroupFilter;

public class MUserPermissionGroupFilterDaoImpl extends DaoSupport<MUserPermissionGroupFilter> implements MUserPermissionGroupFilterDao {

	public MUserPermissionGroupFilterDaoImpl() {
		super(MUserPermissionGroupFilter.class);
	}

	public String insert(MUserPermissionGroupFilter entity) throws Exception {
		return (String) save(entity);
	}
}
