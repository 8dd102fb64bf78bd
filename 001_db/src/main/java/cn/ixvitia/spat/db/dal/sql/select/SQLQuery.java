/*
 * Contract for queries over SQL written by the caller. It has the same parameter, ordering and
 * paging setters as Query but no table setter, and it adds sum(), which returns a BigDecimal,
 * alongside list() and count().
 */
package cn.ixvitia.spat.db.dal.sql.select;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.List;

public interface SQLQuery
{
	public SQLQuery addParam(Object obj) throws Exception;
	
	public SQLQuery addParam(Object... objs) throws Exception;
	
	public SQLQuery addParam(Collection<Object> objs) throws Exception;
	
	public SQLQuery setOrderBy(String column);
	
	public void setPageSize(int pageSize);
	
	/**
	 * 分页查询才有效果
	 * @param pageIndex
	 */
	public void setPageIndex(int pageIndex);
	
	public List<?> list() throws Exception;
	
	public long count() throws Exception;
	
	public BigDecimal sum() throws Exception;
}
