/*
 * Serves RChief rows: shared reads, updates, deletes and queries come from ServiceSupport, and
 * insert returns a String key.
 */
package cn.ixvitia.spat.ums.gaea.service;

import cn.ixvitia.spat.ums.gaea.contract.RChiefService;
import cn.ixvitia.spat.ums.gaea.dao.impl.RChiefDaoImpl;
import cn.ixvitia.spat.ums.gaea.entity.RChief;

import com.bj58.spat.gaea.server.contract.annotation.ServiceBehavior;

@ServiceBehavior
public class RChiefServiceImpl extends ServiceSupport<RChief> implements RChiefService {
	/**
	 * Static so the super(...) call can pass it.
	 */
	private static RChiefDaoImpl dao = new RChiefDaoImpl();

	public RChiefServiceImpl() {
		super(RChief.class, dao);
	}

	public String insert(RChief entity) throws Exception {
		return dao.insert(entity);
	}
}
