/*
 * Declares persistence operations for RRgroupRole keyed by a String id, plus listing, paging,
 * summing and counting driven by SQL fragment strings and an Object array.
 */
package cn.ixvitia.spat.ums.gaea.dao;

import cn.ixvitia.spat.ums.gaea.entity.RRgroupRole;

import java.math.BigDecimal;
import java.util.List;

public interface RRgroupRoleDao {
	RRgroupRole get(String id) throws Exception;

	String insert(RRgroupRole entity) throws Exception;
	
	int update(RRgroupRole entity) throws Exception;
	
	int delete(String id) throws Exception;
	
	List<RRgroupRole> find(String whereSql, String orderBySql, Object[] parameters,String selectFields) throws Exception;

	List<RRgroupRole> findForPage(String whereSql, String orderBySql, Object[] parameters, int pageIndex, int pageSize,String selectFields) throws Exception;

	/**
	 * Unlike find, this method takes selectFields first; all of these arguments are Strings, so a
	 * swapped order still compiles.
	 */
	BigDecimal sum(String selectFields, String whereSql, Object[] parameters) throws Exception;

	int count(String whereSql, Object[] parameters) throws Exception;
}
