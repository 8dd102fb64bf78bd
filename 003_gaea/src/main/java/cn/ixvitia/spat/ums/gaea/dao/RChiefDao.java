/*
 * Declares data access for RChief entities. It exposes get and delete keyed by a String id, insert
 * and update of the entity, and condition-plus-Object[] queries for listing, paging, summing and
 * counting.
 */
package cn.ixvitia.spat.ums.gaea.dao;

import cn.ixvitia.spat.ums.gaea.entity.RChief;

import java.math.BigDecimal;
import java.util.List;

    public interface RChiefDao{
        public RChief get(String id) throws Exception;

        public String insert(RChief entity) throws Exception;

        public int update(RChief entity) throws Exception;

        public int delete(String id) throws Exception;

        public List<RChief> find(String columns, String condition, Object[] params, String orderBy) throws Exception;

        public List<RChief> findForPage(String columns, String condition, Object[] params, int pageIndex, int pageSize, String orderBy) throws Exception;

        public BigDecimal sum(String column, String condition, Object[] params) throws Exception;

        public int count(String condition, Object[] params) throws Exception;
    }
