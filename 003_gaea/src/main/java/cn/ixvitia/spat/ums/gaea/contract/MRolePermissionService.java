/*
 * Declares the Gaea service contract for MRolePermission records: fetch and remove by String id,
 * insert and update of whole entities, and lists, pages and counts selected by condition strings.
 * The interface is marked ServiceContract, each method OperationContract, and each method declares
 * throws Exception.
 */
package cn.ixvitia.spat.ums.gaea.contract;

import cn.ixvitia.spat.ums.gaea.entity.MRolePermission;

import com.bj58.spat.gaea.server.contract.annotation.OperationContract;
import com.bj58.spat.gaea.server.contract.annotation.ServiceContract;

import java.util.List;

//角色权限表
@ServiceContract
public interface MRolePermissionService {

	@OperationContract
	public MRolePermission get(String id) throws Exception;

	/**
	 * The only operation here that returns a String; update, delete and count all return int.
	 */
	@OperationContract
	public String insert(MRolePermission entity) throws Exception;

	@OperationContract
	public int update(MRolePermission entity) throws Exception;

	@OperationContract
	public int delete(String id) throws Exception;

	@OperationContract
	public List<MRolePermission> find(String condition, String orderBy)
			throws Exception;

	/**
	 * Differs from the two-argument find only by the leading columns string.
	 */
	@OperationContract
	public List<MRolePermission> find(String columns, String condition,
			String orderBy) throws Exception;

	/**
	 * Paged counterpart of find(condition, orderBy), with pageIndex and pageSize as ints in the
	 * middle.
	 */
	@OperationContract
	public List<MRolePermission> findForPage(String condition, int pageIndex,
			int pageSize, String orderBy) throws Exception;

	/**
	 * The four-argument form with a leading columns list.
	 */
	@OperationContract
	public List<MRolePermission> findForPage(String columns,
			String condition, int pageIndex, int pageSize, String orderBy)
			throws Exception;

	@OperationContract
	public int count(String condition) throws Exception;
}
