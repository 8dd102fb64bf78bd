/*
 * Declares access to Userauth records; unlike the other DAOs here, the key is a primitive long, so
 * get and delete cannot receive null and insert returns a long.
 */
package cn.ixvitia.spat.ums.gaea.dao;

import cn.ixvitia.spat.ums.gaea.entity.Userauth;

import java.math.BigDecimal;
import java.util.List;

public interface UserauthDao {
	Userauth get(long id) throws Exception;

	long insert(Userauth entity) throws Exception;
	
	int update(Userauth entity) throws Exception;
	
	int delete(long id) throws Exception;
	
	List<Userauth> find(String whereSql, String orderBySql, Object[] parameters, String selectFields) throws Exception;

	List<Userauth> findForPage(String whereSql, String orderBySql, Object[] parameters, int pageIndex, int pageSize, String selectFields) throws Exception;

	BigDecimal sum(String selectFields, String whereSql, Object[] parameters) throws Exception;

	/**
	 * Counts from whereSql and parameters alone, with no ordering or field list.
	 */
	int count(String whereSql, Object[] parameters) throws Exception;
}
