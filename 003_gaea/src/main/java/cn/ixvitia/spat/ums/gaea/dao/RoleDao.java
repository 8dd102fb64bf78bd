/*
 * Declares String-keyed get, insert, update and delete for Role, with query methods that take
 * where and order-by SQL fragments, an Object array and a field list.
 */
package cn.ixvitia.spat.ums.gaea.dao;

import cn.ixvitia.spat.ums.gaea.entity.Role;

import java.math.BigDecimal;
import java.util.List;

public interface RoleDao {
	Role get(String id) throws Exception;

	String insert(Role entity) throws Exception;
	
	int update(Role entity) throws Exception;
	
	int delete(String id) throws Exception;
	
	List<Role> find(String whereSql, String orderBySql, Object[] parameters,String selectFields) throws Exception;

	List<Role> findForPage(String whereSql, String orderBySql, Object[] parameters, int pageIndex, int pageSize,String selectFields) throws Exception;

	BigDecimal sum(String selectFields, String whereSql, Object[] parameters) throws Exception;

	/**
	 * Takes no orderBySql or selectFields, only the filter string and its array.
	 */
	int count(String whereSql, Object[] parameters) throws Exception;
}
