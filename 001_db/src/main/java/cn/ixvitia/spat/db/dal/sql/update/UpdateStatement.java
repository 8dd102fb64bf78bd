package cn.ixvitia.spat.db.dal.sql.update;

import java.util.Collection;

/**
 *  根据条件执行批量更新
 */
public interface UpdateStatement {
	
	/**
	 * 添加参数
	 * @param obj
	 * @return
	 * @throws Exception
	 */
	public UpdateStatement addParam(Object obj) throws Exception;
	
	/**
	 * 添加参数
	 * @param objs
	 * @return
	 * @throws Exception
	 */
	public UpdateStatement addParam(Object... objs) throws Exception;
	
	/**
	 * 添加参数
	 * @param objs
	 * @return
	 * @throws Exception
	 */
	public UpdateStatement addParam(Collection<Object> objs) throws Exception;
	
	/**
	 * 执行批量更新
	 * @return
	 * @throws Exception
	 */
	public int excuteUpdate()throws Exception;

}
