/*
 * Callback run by TransactionTemplate.excute4Result, which passes its return value back.
 */
package cn.ixvitia.spat.db.dal.transact;

/**
 * 多DAO Transaction处理接口,带返回结果
 */
public interface ITransaction4ResultHandler {
	
	public Object doTransaction() throws Exception;

}
