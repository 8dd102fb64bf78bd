/*
 * Serves Organization rows; ServiceSupport turns condition strings into SQL for find and count,
 * and runs get, update and delete on the same DAO that insert uses.
 */
package cn.ixvitia.spat.ums.gaea.service;

import cn.ixvitia.spat.ums.gaea.contract.OrganizationService;
import cn.ixvitia.spat.ums.gaea.dao.impl.OrganizationDaoImpl;
import cn.ixvitia.spat.ums.gaea.entity.Organization;

import com.bj58.spat.gaea.server.contract.annotation.ServiceBehavior;

@ServiceBehavior
public class OrganizationServiceImpl extends ServiceSupport<Organization> implements OrganizationService {
	/**
	 * Created once at class load.
	 */
	private static OrganizationDaoImpl dao = new OrganizationDaoImpl();

	public OrganizationServiceImpl() {
		super(Organization.class, dao);
	}

	public String insert(Organization entity) throws Exception {
		return dao.insert(entity);
	}
}
