/*
 * Declares data access for FilterCondition entities. Records are read, inserted, updated and
 * deleted by String id or by entity, and queries combine a condition string with an Object[] of
 * parameters for listing, paging, summing one column and counting.
 */
package cn.ixvitia.spat.ums.gaea.dao;

import cn.ixvitia.spat.ums.gaea.entity.FilterCondition;

import java.math.BigDecimal;
import java.util.List;

    public interface FilterConditionDao{
        public FilterCondition get(String id) throws Exception;

        public String insert(FilterCondition entity) throws Exception;

        public int update(FilterCondition entity) throws Exception;

        public int delete(String id) throws Exception;

        public List<FilterCondition> find(String columns, String condition, Object[] params, String orderBy) throws Exception;

        public List<FilterCondition> findForPage(String columns, String condition, Object[] params, int pageIndex, int pageSize, String orderBy) throws Exception;

        public BigDecimal sum(String column, String condition, Object[] params) throws Exception;

        public int count(String condition, Object[] params) throws Exception;
    }
