/*
 * Declares data access for MRolePermission entities. It offers id-keyed get and delete, entity
 * insert and update, and queries that take a condition string with an Object[] of bound values for
 * find, paged find, BigDecimal sum and count.
 */
package cn.ixvitia.spat.ums.gaea.dao;

import cn.ixvitia.spat.ums.gaea.entity.MRolePermission;

import java.math.BigDecimal;
import java.util.List;

    public interface MRolePermissionDao{
        public MRolePermission get(String id) throws Exception;

        public String insert(MRolePermission entity) throws Exception;

        public int update(MRolePermission entity) throws Exception;

        public int delete(String id) throws Exception;

        public List<MRolePermission> find(String columns, String condition, Object[] params, String orderBy) throws Exception;

        public List<MRolePermission> findForPage(String columns, String condition, Object[] params, int pageIndex, int pageSize, String orderBy) throws Exception;

        public BigDecimal sum(String column, String condition, Object[] params) throws Exception;

        public int count(String condition, Object[] params) throws Exception;
    }
