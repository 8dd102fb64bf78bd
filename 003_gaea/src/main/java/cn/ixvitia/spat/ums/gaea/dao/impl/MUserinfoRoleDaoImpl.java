/*
 * DAO for MUserinfoRole rows: the shared operations come from DaoSupport, and insert returns
 * save's key cast to String.
 */
package cn.ixvitia.spat.ums.gaea.dao.impl;

import cn.ixvitia.spat.ums.gaea.dao.MUserinfoRoleDao;
import cn.ixvitia.spat.ums.gaea.entity.MUserinfoRole;

public class MUserinfoRoleDaoImpl extends DaoSupport<MUserinfoRole> implements MUserinfoRoleDao {

	public MUserinfoRoleDaoImpl() {
		super(MUserinfoRole.class);
	}

	public String insert(MUserinfoRole entity) throws Exception {
		return (String) save(entity);
	}
}
