/*
 * Collects the settings of one entity query and, on list() or count(), passes them to the static
 * MyDaoSelectHandler methods together with the stored connection pool. Parameters accumulate in
 * call order and must match the '?' markers in the condition. list() picks a handler overload from
 * three settings: whether columns is non-blank, whether pageSize is positive, and whether a table
 * was set. Each list() or count() call reads the current settings afresh.
 */
package cn.ixvitia.spat.db.dal.sql.select;

import cn.ixvitia.spat.db.dal.pool.DBConnectionPool;
import cn.ixvitia.spat.db.dal.util.CheckUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class QueryImpl implements Query
{
	private	String condition=null;

	private String columns;
	/**
	 * Stays null until a parameter is added. Downstream, null and empty both mean no parameters.
	 */
	private	List<Object> paramList=null;
	/**
	 * Defaults to 0, which makes list() unpaged; only values above 0 turn paging on.
	 */
	private	int pageSize;
	/**
	 * Defaults to 0. When paging is on, any value below 1 gives the first page.
	 */
	private	int pageIndex;
	private	Class<?> clazz;
	private String orderBy;
	/**
	 * null selects the dialect overloads that take no table name.
	 */
	private String table=null;

	/**
	 * When null, list() returns null and count() returns 0 without using a database.
	 */
	private DBConnectionPool dbpool;



	/**
	 * constructor
	 * @param clazz
	 * @param condition
	 * @param dbpool
	 */
	public QueryImpl(Class<?> clazz,String condition,DBConnectionPool dbpool)
	{
		// columns stays null here, so list() selects all columns.
		this.condition=condition;
		this.clazz=clazz;
		this.dbpool=dbpool;
	}

	/**
	 * constructor
	 * @param clazz
	 * @param columns
	 * @param condition
	 * @param dbpool
	 */
	public QueryImpl(Class<?> clazz,String columns,String condition,DBConnectionPool dbpool)
	{
		this.condition=condition;
		this.clazz=clazz;
		this.columns=columns;
		this.dbpool=dbpool;

	}




	/* (non-Javadoc)
	 * @see cn.ixvitia.spat.db.dal.sql.select.Query#setTable(java.lang.String)
	 */
	public void setTable(String table)
	{
		this.table=table;
	}

	/* (non-Javadoc)
	 * @see cn.ixvitia.spat.db.dal.sql.select.Query#addParam(java.lang.Object)
	 */
	public Query addParam(Object obj) throws Exception
	{
		CheckUtil.checkParam(obj);
		initParamList();
		paramList.add(obj);
		return this;
	}

	/* (non-Javadoc)
	 * @see cn.ixvitia.spat.db.dal.sql.select.Query#addParam(java.lang.Object[])
	 */
	public Query addParam(Object... objs) throws Exception
	{
		// A null or empty array adds nothing and leaves paramList null. Values are checked one at
		// a time, so any added before a rejected value stay in the list.
		if(objs!=null&&objs.length>0)
		{
			initParamList();
			for(Object obj:objs)
			{
				CheckUtil.checkParam(obj);
				paramList.add(obj);
			}
			return this;
		}
		else
		{
			return this;
		}
	}

	/* (non-Javadoc)
	 * @see cn.ixvitia.spat.db.dal.sql.select.Query#setOrderBy(java.lang.String)
	 */
	public Query setOrderBy(String orderBy)
	{
		this.orderBy=orderBy;
		return this;
	}

	/* (non-Javadoc)
	 * @see cn.ixvitia.spat.db.dal.sql.select.Query#addParam(java.util.Collection)
	 */
	public Query addParam(Collection<Object> objs) throws Exception
	{
		// Same rules as the array form: an empty collection adds nothing, and earlier values stay
		// if a later one fails the check.
		if(objs!=null&&objs.size()>0)
		{
			initParamList();
			for(Object obj:objs)
			{
				CheckUtil.checkParam(obj);
				paramList.add(obj);
			}
			return this;
		}
		else
		{
			return this;
		}

	}

	private void initParamList()
	{
		if(paramList==null)
			paramList=new ArrayList<Object>();
	}


	/* (non-Javadoc)
	 * @see cn.ixvitia.spat.db.dal.sql.select.Query#setPageSize(int)
	 */
	public void setPageSize(int pageSize)
	{
		this.pageSize=pageSize;
	}

	/* (non-Javadoc)
	 * @see cn.ixvitia.spat.db.dal.sql.select.Query#setPageIndex(int)
	 */
	public void setPageIndex(int pageIndex)
	{
		this.pageIndex=pageIndex;
	}

	/* (non-Javadoc)
	 * @see cn.ixvitia.spat.db.dal.sql.select.Query#list()
	 */
	public List<?> list() throws Exception
	{
		List<?> res=null;
		if(this.dbpool!=null)
		{
			// A null or blank columns value falls through to the "*" overloads below.
			if(this.columns!=null&&this.columns.trim().length()>0)
			{
				// query some columns.
				if(this.pageSize>0)
				{
					//query some columns, with page
					if(table==null)
					{
						res=MyDaoSelectHandler.findByPage(this.clazz,this.columns, this.condition, this.paramList, this.pageIndex, this.pageSize, this.orderBy, this.dbpool);
					}
					else
					{
						res=MyDaoSelectHandler.findByPage(this.clazz,this.columns, this.condition, this.paramList, this.pageIndex, this.pageSize, this.orderBy, this.dbpool,table);
					}
				}
				else
				{
					//query some columns, without page
					if(table==null)
					{
						res=MyDaoSelectHandler.find(this.clazz,this.columns, this.condition, this.paramList, this.orderBy, this.dbpool);
					}
					else
					{
						res=MyDaoSelectHandler.find(this.clazz,this.columns, this.condition, this.paramList, this.orderBy, this.dbpool,table);
					}
				}
			}
			else
			{
				//query without columns
				if(this.pageSize>0)
				{
					//with page
					if(table==null)
					{
						res=MyDaoSelectHandler.findByPage(clazz, condition, paramList, this.pageIndex, this.pageSize, orderBy, dbpool);
					}
					else
					{
						res=MyDaoSelectHandler.findByPage(clazz, condition, paramList, this.pageIndex, this.pageSize, orderBy, dbpool,table);
					}
				}
				else
				{
					//without page
					if(table==null)
					{
						res=MyDaoSelectHandler.find(clazz, condition, paramList, orderBy, dbpool);
					}
					else
					{
						res=MyDaoSelectHandler.find(clazz, condition, paramList, orderBy, dbpool,table);
					}
				}
			}

		}

		return res;
	}

	/**
	 * Ignores columns, paging and orderBy; only the condition, parameters and table shape the
	 * count.
	 */
	public long count() throws Exception
	{
		if(this.dbpool!=null)
		{
			if(table==null)
				return MyDaoSelectHandler.count(clazz, condition, paramList, dbpool);
			else
				return MyDaoSelectHandler.count(clazz, condition, paramList, dbpool,table);
		}
		else
			return 0;
	}



}
