/*
 * Declares String-keyed get, insert, update and delete for Userinfo, plus queries that take where
 * and order-by SQL strings with an Object array; each method declares throws Exception.
 */
package cn.ixvitia.spat.ums.gaea.dao;

import cn.ixvitia.spat.ums.gaea.entity.Userinfo;

import java.math.BigDecimal;
import java.util.List;

public interface UserinfoDao {
	Userinfo get(String id) throws Exception;

	String insert(Userinfo entity) throws Exception;
	
	int update(Userinfo entity) throws Exception;
	
	int delete(String id) throws Exception;
	
	List<Userinfo> find(String whereSql, String orderBySql, Object[] parameters,String selectFields) throws Exception;

	/**
	 * pageIndex and pageSize sit between parameters and selectFields.
	 */
	List<Userinfo> findForPage(String whereSql, String orderBySql, Object[] parameters, int pageIndex, int pageSize,String selectFields) throws Exception;

	BigDecimal sum(String selectFields, String whereSql, Object[] parameters) throws Exception;

	int count(String whereSql, Object[] parameters) throws Exception;
}
