/*
 * Serves SysFilter rows; ServiceSupport runs the shared reads, changes and condition queries on
 * the same DAO that insert uses.
 */
package cn.ixvitia.spat.ums.gaea.service;

import cn.ixvitia.spat.ums.gaea.contract.SysFilterService;
import cn.ixvitia.spat.ums.gaea.dao.impl.SysFilterDaoImpl;
import cn.ixvitia.spat.ums.gaea.entity.SysFilter;

import com.bj58.spat.gaea.server.contract.annotation.ServiceBehavior;

@ServiceBehavior
public class SysFilterServiceImpl extends ServiceSupport<SysFilter> implements SysFilterService {
	/**
	 * Static so super(...) can be given it in the constructor.
	 */
	private static SysFilterDaoImpl dao = new SysFilterDaoImpl();

	public SysFilterServiceImpl() {
		super(SysFilter.class, dao);
	}

	public String insert(SysFilter entity) throws Exception {
		return dao.insert(entity);
	}
}
