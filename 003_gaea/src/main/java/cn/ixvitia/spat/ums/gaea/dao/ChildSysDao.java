/*
 * Declares data access for ChildSys entities: get, insert, update and delete by a String id, plus
 * filtered find, paged find, column sum and count. Filters pair a condition string with an
 * Object[] of parameter values.
 */
package cn.ixvitia.spat.ums.gaea.dao;

import cn.ixvitia.spat.ums.gaea.entity.ChildSys;

import java.math.BigDecimal;
import java.util.List;

    public interface ChildSysDao{
        public ChildSys get(String id) throws Exception;

        public String insert(ChildSys entity) throws Exception;

        public int update(ChildSys entity) throws Exception;

        public int delete(String id) throws Exception;

        public List<ChildSys> find(String columns, String condition, Object[] params, String orderBy) throws Exception;

        public List<ChildSys> findForPage(String columns, String condition, Object[] params, int pageIndex, int pageSize, String orderBy) throws Exception;

        /**
         * The total of one column over the matching rows is returned as a BigDecimal.
         */
        public BigDecimal sum(String column, String condition, Object[] params) throws Exception;

        public int count(String condition, Object[] params) throws Exception;
    }
