/*
 * Runs a handler inside a thread-wide transaction that spans every DAOHelper registered with
 * TransactionManager during the call. Only the outermost call begins the transaction; nested calls
 * on the same thread just run their handler and rethrow, leaving commit, rollback and cleanup to
 * the outer one. The two methods differ only in whether the handler returns a value.
 */
package cn.ixvitia.spat.db.dal.transact;

import cn.ixvitia.spat.db.dal.DAOHelper;

import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 多个DAO的事务处理模板类
 */
public class TransactionTemplate {

	private static Log log = LogFactory.getLog(TransactionTemplate.class);

	public static void excute(ITransactionHandler handler) throws Exception {

		boolean isbegintransact = false;
		try {
			// 如果没有Begin，则执行Begin
			if (!TransactionManager.getIsBeginTransact()) {
				TransactionManager.beginTransact();
				isbegintransact = true;
			}
			handler.doTransaction();
			// 执行结束,这里判断事务是否是发起者，如果是就commit
			if (isbegintransact) {
				// If the handler registered no helper, the map is null and nothing is committed.
				Map<String, DAOHelper> daoMap = TransactionManager
						.getCurrentDAOMap();
				if (daoMap != null) {
					for (DAOHelper daoHelper : daoMap.values()) {
						daoHelper.commitTransaction();
					}
				}
			}
		} catch (Exception e) {
			// 如果遇到异常
			if (isbegintransact) {
				// A failure during commit also lands here, so helpers are rolled back after a
				// partial commit too.
				Map<String, DAOHelper> daoMap = TransactionManager
						.getCurrentDAOMap();
				if (daoMap != null) {
					for (DAOHelper daoHelper : daoMap.values()) {
						daoHelper.rollbackTransaction();
					}
				}
			}
			log.error(e.getMessage(), e);
			throw e;
		} finally {
			// Runs after both success and failure, so the call that set the flag and map always
			// clears them; an end error thrown here replaces any exception already leaving the
			// catch block.
			if (isbegintransact) {
				Map<String, DAOHelper> daoMap = TransactionManager
						.getCurrentDAOMap();
				// Every helper is ended and the thread state cleared even if one end throws; the
				// last error is thrown afterwards.
				Exception endError = null;
				if (daoMap != null) {
					for (DAOHelper daoHelper : daoMap.values()) {
						try {
							daoHelper.endTransaction();
						} catch (Exception ex) {
							endError = ex;
						}
					}
				}
				TransactionManager.endTransact();
				if (endError != null) {
					throw endError;
				}
			}
		}

	}

	public static Object excute4Result(ITransaction4ResultHandler handler)
			throws Exception {

		boolean isbegintransact = false;
		Object res = null;
		try {
			// 如果没有Begin，则执行Begin
			if (!TransactionManager.getIsBeginTransact()) {
				TransactionManager.beginTransact();
				isbegintransact = true;
			}

			res = handler.doTransaction();
			// 执行结束,这里判断事务是否是发起者，如果是就commit
			if (isbegintransact) {
				Map<String, DAOHelper> daoMap = TransactionManager
						.getCurrentDAOMap();
				if (daoMap != null) {
					for (DAOHelper daoHelper : daoMap.values()) {
						daoHelper.commitTransaction();
					}
				}
			}
			// The finally block still runs before the value reaches the caller, and an end error
			// thrown there discards the value.
			return res;
		} catch (Exception e) {
			// 如果遇到异常
			if (isbegintransact) {
				Map<String, DAOHelper> daoMap = TransactionManager
						.getCurrentDAOMap();
				if (daoMap != null) {
					for (DAOHelper daoHelper : daoMap.values()) {
						daoHelper.rollbackTransaction();
					}
				}
			}
			log.error(e.getMessage(), e);
			throw e;
		} finally {
			if (isbegintransact) {
				Map<String, DAOHelper> daoMap = TransactionManager
						.getCurrentDAOMap();
				// Every helper is ended and the thread state cleared even if one end throws; the
				// last error is thrown afterwards.
				Exception endError = null;
				if (daoMap != null) {
					for (DAOHelper daoHelper : daoMap.values()) {
						try {
							daoHelper.endTransaction();
						} catch (Exception ex) {
							endError = ex;
						}
					}
				}
				TransactionManager.endTransact();
				if (endError != null) {
					throw endError;
				}
			}
		}

	}

}
