/*
 * DAO for MUserPermission: DaoSupport provides the shared methods, and insert returns the saved
 * entity's key as a String.
 */
package cn.ixvitia.spat.ums.gaea.dao.impl;

import cn.ixvitia.spat.ums.gaea.dao.MUserPermissionDao;
import cn.ixvitia.spat.ums.gaea.entity.MUserPermission;

public class MUserPermissionDaoImpl extends DaoSupport<MUserPermission> implements MUserPermissionDao {

	public MUserPermissionDaoImpl() {
		super(MUserPermission.class);
	}

	public String insert(MUserPermission entity) throws Exception {
		return (String) save(entity);
	}
}
