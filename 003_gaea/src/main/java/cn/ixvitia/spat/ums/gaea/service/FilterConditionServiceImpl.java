/*
 * Serves FilterCondition rows: ServiceSupport runs get, update, delete, find and count on the DAO
 * given in the constructor.
 */
package cn.ixvitia.spat.ums.gaea.service;

import cn.ixvitia.spat.ums.gaea.contract.FilterConditionService;
import cn.ixvitia.spat.ums.gaea.dao.impl.FilterConditionDaoImpl;
import cn.ixvitia.spat.ums.gaea.entity.FilterCondition;

import com.bj58.spat.gaea.server.contract.annotation.ServiceBehavior;

@ServiceBehavior
public class FilterConditionServiceImpl extends ServiceSupport<FilterCondition> implements FilterConditionService {
	private static FilterConditionDaoImpl dao = new FilterConditionDaoImpl();

	public FilterConditionServiceImpl() {
		super(FilterCondition.class, dao);
	}

	/**
	 * Added per service because key types differ; this one returns the DAO's String key.
	 */
	public String insert(FilterCondition entity) throws Exception {
		return dao.insert(entity);
	}
}
