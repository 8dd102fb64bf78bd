/*
 * Serves Userinfo rows: ServiceSupport handles get, update, delete, find and count over this DAO,
 * and insert returns its String key.
 */
package cn.ixvitia.spat.ums.gaea.service;

import cn.ixvitia.spat.ums.gaea.contract.UserinfoService;
import cn.ixvitia.spat.ums.gaea.dao.impl.UserinfoDaoImpl;
import cn.ixvitia.spat.ums.gaea.entity.Userinfo;

import com.bj58.spat.gaea.server.contract.annotation.ServiceBehavior;

@ServiceBehavior
public class UserinfoServiceImpl extends ServiceSupport<Userinfo> implements UserinfoService {
	/**
	 * One DAO, shared by every instance.
	 */
	private static UserinfoDaoImpl dao = new UserinfoDaoImpl();

	public UserinfoServiceImpl() {
		super(Userinfo.class, dao);
	}

	public String insert(Userinfo entity) throws Exception {
		return dao.insert(entity);
	}
}
