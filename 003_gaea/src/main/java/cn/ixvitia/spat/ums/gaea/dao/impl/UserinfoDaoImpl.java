/*
 * Persists userinfo rows through WhereSqlDaoSupport, with insert returning save's result cast to
 * String.
 */
package cn.ixvitia.spat.ums.gaea.dao.impl;

import cn.ixvitia.spat.ums.gaea.dao.UserinfoDao;
import cn.ixvitia.spat.ums.gaea.entity.Userinfo;

public class UserinfoDaoImpl extends WhereSqlDaoSupport<Userinfo> implements UserinfoDao {

	public UserinfoDaoImpl() {
		super(Userinfo.class);
	}

	public String insert(Userinfo entity) throws Exception {
		return (String) save(entity);
	}
}
