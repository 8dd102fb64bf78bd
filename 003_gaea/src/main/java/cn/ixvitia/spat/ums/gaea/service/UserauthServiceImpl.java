/*
 * Serves Userauth rows, whose key is a long: ServiceSupport still supplies update, find, count and
 * String-keyed get and delete, and this class adds long-keyed overloads.
 */
package cn.ixvitia.spat.ums.gaea.service;

import cn.ixvitia.spat.ums.gaea.contract.UserauthService;
import cn.ixvitia.spat.ums.gaea.dao.impl.UserauthDaoImpl;
import cn.ixvitia.spat.ums.gaea.entity.Userauth;

import com.bj58.spat.gaea.server.contract.annotation.ServiceBehavior;

@ServiceBehavior
public class UserauthServiceImpl extends ServiceSupport<Userauth> implements UserauthService {
	private static UserauthDaoImpl dao = new UserauthDaoImpl();

	public UserauthServiceImpl() {
		super(Userauth.class, dao);
	}

	public Userauth get(long id) throws Exception {
		return dao.get(id);
	}

	/**
	 * Returns the new row's long key from the DAO.
	 */
	public long insert(Userauth entity) throws Exception {
		return dao.insert(entity);
	}

	public int delete(long id) throws Exception {
		return dao.delete(id);
	}
}
