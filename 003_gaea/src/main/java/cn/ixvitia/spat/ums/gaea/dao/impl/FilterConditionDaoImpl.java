/*
 * DAO for FilterCondition: all shared operations come from DaoSupport, and insert returns the
 * saved row's key cast to String.
 */
package cn.ixvitia.spat.ums.gaea.dao.impl;

import cn.ixvitia.spat.ums.gaea.dao.FilterConditionDao;
import cn.ixvitia.spat.ums.gaea.entity.FilterCondition;

public class FilterConditionDaoImpl extends DaoSupport<FilterCondition> implements FilterConditionDao {

	public FilterConditionDaoImpl() {
		super(FilterCondition.class);
	}

	public String insert(FilterCondition entity) throws Exception {
		return (String) save(entity);
	}
}
