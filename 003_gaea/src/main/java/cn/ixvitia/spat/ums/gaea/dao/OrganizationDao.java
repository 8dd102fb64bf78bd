/*
 * Declares data access for Organization entities: get and delete by String id, insert and update
 * by entity, and queries that pass a condition with an Object[] params array to find, page, sum
 * one column as a BigDecimal, or count.
 */
package cn.ixvitia.spat.ums.gaea.dao;

import cn.ixvitia.spat.ums.gaea.entity.Organization;

import java.math.BigDecimal;
import java.util.List;

    public interface OrganizationDao{
        public Organization get(String id) throws Exception;

        public String insert(Organization entity) throws Exception;

        public int update(Organization entity) throws Exception;

        public int delete(String id) throws Exception;

        public List<Organization> find(String columns, String condition, Object[] params, String orderBy) throws Exception;

        public List<Organization> findForPage(String columns, String condition, Object[] params, int pageIndex, int pageSize, String orderBy) throws Exception;

        public BigDecimal sum(String column, String condition, Object[] params) throws Exception;

        public int count(String condition, Object[] params) throws Exception;
    }
