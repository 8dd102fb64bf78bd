/*
 * DAO for OperatorLog rows: everything except insert comes from DaoSupport, and insert returns
 * save's key cast to String.
 */
package cn.ixvitia.spat.ums.gaea.dao.impl;

import cn.ixvitia.spat.ums.gaea.dao.OperatorLogDao;
import cn.ixvitia.spat.ums.gaea.entity.OperatorLog;

public class OperatorLogDaoImpl extends DaoSupport<OperatorLog> implements OperatorLogDao {

	public OperatorLogDaoImpl() {
		super(OperatorLog.class);
	}

	public String insert(OperatorLog entity) throws Exception {
		return (String) save(entity);
	}
}
