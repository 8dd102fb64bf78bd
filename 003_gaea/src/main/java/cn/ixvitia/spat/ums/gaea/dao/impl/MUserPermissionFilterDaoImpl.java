/*
 * DAO for MUserPermissionFilter: DaoSupport bound to MUserPermissionFilter.class does the work,
 * and insert hands back save's key as a String.
 */
package cn.ixvitia.spat.ums.gaea.dao.impl;

import cn.ixvitia.spat.ums.gaea.dao.MUserPermissionFilterDao;
import cn.ixvitia.spat.ums.gaea.entity.MUserPermissionFilter;

public class MUserPermissionFilterDaoImpl extends DaoSupport<MUserPermissionFilter> implements MUserPermissionFilterDao {

	public MUserPermissionFilterDaoImpl() {
		super(MUserPermissionFilter.class);
	}

	public String insert(MUserPermissionFilter entity) throws Exception {
		return (String) save(entity);
	}
}
