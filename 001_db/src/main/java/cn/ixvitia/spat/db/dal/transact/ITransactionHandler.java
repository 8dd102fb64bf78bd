/*
 * Callback run by TransactionTemplate.excute; throwing from it makes the outermost template roll
 * back.
 */
package cn.ixvitia.spat.db.dal.transact;

/**
 *  多DAO Transaction处理接口
 */
public interface ITransactionHandler {
	public void doTransaction() throws Exception;
}
