/*
 * Declares the Gaea service contract for RRgroupManager records. Single records are reached by a
 * String id, whole entities are inserted or updated, and condition strings drive the list, paged
 * list and count operations. Each method is annotated OperationContract and declares throws
 * Exception, so callers must handle a checked failure.
 */
package cn.ixvitia.spat.ums.gaea.contract;

import cn.ixvitia.spat.ums.gaea.entity.RRgroupManager;

import com.bj58.spat.gaea.server.contract.annotation.OperationContract;
import com.bj58.spat.gaea.server.contract.annotation.ServiceContract;

import java.util.List;

//组总经理表
@ServiceContract
public interface RRgroupManagerService {

	@OperationContract
	public RRgroupManager get(String id) throws Exception;

	/**
	 * Returns a String, while update and delete return an int.
	 */
	@OperationContract
	public String insert(RRgroupManager entity) throws Exception;

	@OperationContract
	public int update(RRgroupManager entity) throws Exception;

	@OperationContract
	public int delete(String id) throws Exception;

	@OperationContract
	public List<RRgroupManager> find(String condition, String orderBy)
			throws Exception;

	/**
	 * Adds a leading columns string, which sets it apart from the two-argument find.
	 */
	@OperationContract
	public List<RRgroupManager> find(String columns, String condition,
			String orderBy) throws Exception;

	/**
	 * Takes pageIndex and pageSize as ints between condition and orderBy.
	 */
	@OperationContract
	public List<RRgroupManager> findForPage(String condition, int pageIndex,
			int pageSize, String orderBy) throws Exception;

	/**
	 * The four-argument form with a leading columns list.
	 */
	@OperationContract
	public List<RRgroupManager> findForPage(String columns,
			String condition, int pageIndex, int pageSize, String orderBy)
			throws Exception;

	/**
	 * Returns an int and takes only the condition string.
	 */
	@OperationContract
	public int count(String condition) throws Exception;
}
