/*
 * Builder-style contract for an entity query. Parameters and ordering can be chained, page
 * settings and the table are set separately, then list() fetches the rows and count() the total.
 */
package cn.ixvitia.spat.db.dal.sql.select;

import java.util.Collection;
import java.util.List;

public interface Query
{
	public Query addParam(Object obj) throws Exception;
	
	public Query addParam(Object... objs) throws Exception;
	
	public Query addParam(Collection<Object> objs) throws Exception;
	
	public Query setOrderBy(String column);
	
	public void setPageSize(int pageSize);
	
	/**
	 * 分页查询才有效果
	 * @param pageIndex
	 */
	public void setPageIndex(int pageIndex);
	
	public List<?> list() throws Exception;
	
	public long count() throws Exception;
	
	public void setTable(String table);
}
