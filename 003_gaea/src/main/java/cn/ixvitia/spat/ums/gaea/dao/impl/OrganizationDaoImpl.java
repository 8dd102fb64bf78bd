/*
 * DAO for Organization: DaoSupport bound to Organization.class does the work, and insert returns
 * the saved row's key as a String.
 */
package cn.ixvitia.spat.ums.gaea.dao.impl;

import cn.ixvitia.spat.ums.gaea.dao.OrganizationDao;
import cn.ixvitia.spat.ums.gaea.entity.Organization;

public class OrganizationDaoImpl extends DaoSupport<Organization> implements OrganizationDao {

	public OrganizationDaoImpl() {
		super(Organization.class);
	}

	public String insert(Organization entity) throws Exception {
		return (String) save(entity);
	}
}
