/*
 * Declares String-keyed get, insert, update and delete for SysFilter, along with SQL-fragment
 * queries for lists, pages, a BigDecimal sum and an int count.
 */
package cn.ixvitia.spat.ums.gaea.dao;

import cn.ixvitia.spat.ums.gaea.entity.SysFilter;

import java.math.BigDecimal;
import java.util.List;

public interface SysFilterDao {
	SysFilter get(String id) throws Exception;

	/**
	 * Returns a String, the same type that get and delete take as their key.
	 */
	String insert(SysFilter entity) throws Exception;
	
	int update(SysFilter entity) throws Exception;
	
	int delete(String id) throws Exception;
	
	List<SysFilter> find(String whereSql, String orderBySql, Object[] parameters,String selectFields) throws Exception;

	List<SysFilter> findForPage(String whereSql, String orderBySql, Object[] parameters, int pageIndex, int pageSize,String selectFields) throws Exception;

	BigDecimal sum(String selectFields, String whereSql, Object[] parameters) throws Exception;

	int count(String whereSql, Object[] parameters) throws Exception;
}
