/*
 * Persists SysFilter rows through WhereSqlDaoSupport, and insert returns save's result cast to a
 * String key.
 */
package cn.ixvitia.spat.ums.gaea.dao.impl;

import cn.ixvitia.spat.ums.gaea.dao.SysFilterDao;
import cn.ixvitia.spat.ums.gaea.entity.SysFilter;

public class SysFilterDaoImpl extends WhereSqlDaoSupport<SysFilter> implements SysFilterDao {

	public SysFilterDaoImpl() {
		super(SysFilter.class);
	}

	public String insert(SysFilter entity) throws Exception {
		return (String) save(entity);
	}
}
