/*
 * Serves FilterConditionGroup rows to Gaea callers; reads, updates, deletes and condition queries
 * come from ServiceSupport, which is handed the same DAO that insert uses.
 */
package cn.ixvitia.spat.ums.gaea.service;

import cn.ixvitia.spat.ums.gaea.contract.FilterConditionGroupService;
import cn.ixvitia.spat.ums.gaea.dao.impl.FilterConditionGroupDaoImpl;
import cn.ixvitia.spat.ums.gaea.entity.FilterConditionGroup;

import com.bj58.spat.gaea.server.contract.annotation.ServiceBehavior;

@ServiceBehavior
public class FilterConditionGroupServiceImpl extends ServiceSupport<FilterConditionGroup> implements FilterConditionGroupService {
	/**
	 * Static so super(...) may pass it before the instance exists.
	 */
	private static FilterConditionGroupDaoImpl dao = new FilterConditionGroupDaoImpl();

	public FilterConditionGroupServiceImpl() {
		super(FilterConditionGroup.class, dao);
	}

	public String insert(FilterConditionGroup entity) throws Exception {
		return dao.insert(entity);
	}
}
