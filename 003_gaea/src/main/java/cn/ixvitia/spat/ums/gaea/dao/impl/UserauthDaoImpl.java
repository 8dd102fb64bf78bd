package cn.ixvitia.spat.ums.gaea.dao.impl;

import cn.ixvitia.spat.ums.gaea.dao.UserauthDao;
import cn.ixvitia.spat.ums.gaea.entity.Userauth;

/**
 * Userauth's key is a long: insert with id 0 gets the generated key back.
 */
public class UserauthDaoImpl extends WhereSqlDaoSupport<Userauth> implements UserauthDao {

	public UserauthDaoImpl() {
		super(Userauth.class);
	}

	public Userauth get(long id) throws Exception {
		return load(id);
	}

	public long insert(Userauth entity) throws Exception {
		return (Long) save(entity);
	}

	public int delete(long id) throws Exception {
		return remove(id);
	}
}
