/*
 * Declares the Gaea service contract for MUserPermissionGroupFilter records. Id-based get and
 * delete, whole-entity insert and update, and condition-based find, paged find and count make up
 * the surface. The interface is marked ServiceContract and each operation OperationContract, and
 * each one declares throws Exception.
 */
package cn.ixvitia.spat.ums.gaea.contract;

import cn.ixvitia.spat.ums.gaea.entity.MUserPermissionGroupFilter;

import com.bj58.spat.gaea.server.contract.annotation.OperationContract;
import com.bj58.spat.gaea.server.contract.annotation.ServiceContract;

import java.util.List;

//用户权限条件过滤组表
@ServiceContract
public interface MUserPermissionGroupFilterService {

	@OperationContract
	public MUserPermissionGroupFilter get(String id) throws Exception;

	/**
	 * Returns a String, while update and delete on the same type return an int.
	 */
	@OperationContract
	public String insert(MUserPermissionGroupFilter entity) throws Exception;

	@OperationContract
	public int update(MUserPermissionGroupFilter entity) throws Exception;

	@OperationContract
	public int delete(String id) throws Exception;

	@OperationContract
	public List<MUserPermissionGroupFilter> find(String condition, String orderBy)
			throws Exception;

	/**
	 * Same name as the two-argument find; the columns string placed first is what sets this
	 * overload apart.
	 */
	@OperationContract
	public List<MUserPermissionGroupFilter> find(String columns,
			String condition, String orderBy) throws Exception;

	/**
	 * Adds the int paging pair between condition and orderBy to the two-argument find.
	 */
	@OperationContract
	public List<MUserPermissionGroupFilter> findForPage(String condition,
			int pageIndex, int pageSize, String orderBy) throws Exception;

	/**
	 * The four-argument form with a leading columns list.
	 */
	@OperationContract
	public List<MUserPermissionGroupFilter> findForPage(String columns,
			String condition, int pageIndex, int pageSize, String orderBy)
			throws Exception;

	/**
	 * Needs only a condition string and returns an int.
	 */
	@OperationContract
	public int count(String condition) throws Exception;
}
