/*
 * Serves OperatorLog rows: ServiceSupport does get, update, delete, find and count over this DAO,
 * and insert is the one method added.
 */
package cn.ixvitia.spat.ums.gaea.service;

import cn.ixvitia.spat.ums.gaea.contract.OperatorLogService;
import cn.ixvitia.spat.ums.gaea.dao.impl.OperatorLogDaoImpl;
import cn.ixvitia.spat.ums.gaea.entity.OperatorLog;

import com.bj58.spat.gaea.server.contract.annotation.ServiceBehavior;

@ServiceBehavior
public class OperatorLogServiceImpl extends ServiceSupport<OperatorLog> implements OperatorLogService {
	private static OperatorLogDaoImpl dao = new OperatorLogDaoImpl();

	public OperatorLogServiceImpl() {
		super(OperatorLog.class, dao);
	}

	/**
	 * Returns the DAO's String key for the new row.
	 */
	public String insert(OperatorLog entity) throws Exception {
		return dao.insert(entity);
	}
}
