/*
 * DAO for FilterConditionGroup rows: DaoSupport supplies the queries, updates and deletes, and
 * insert returns save's key as a String.
 */
package cn.ixvitia.spat.ums.gaea.dao.impl;

import cn.ixvitia.spat.ums.gaea.dao.FilterConditionGroupDao;
import cn.ixvitia.spat.ums.gaea.entity.FilterConditionGroup;

public class FilterConditionGroupDaoImpl extends DaoSupport<FilterConditionGroup> implements FilterConditionGroupDao {

	public FilterConditionGroupDaoImpl() {
		super(FilterConditionGroup.class);
	}

	public String insert(FilterConditionGroup entity) throws Exception {
		return (String) save(entity);
	}
}
