/*
 * Declares the remote contract for SysFilter records. Single records are fetched or deleted by a
 * String id, and insert and update send the full entity. Queries take a condition, an orderBy and
 * optionally a column list, with paged variants using pageIndex and pageSize, and count reports
 * matches for a condition.
 */
package cn.ixvitia.spat.ums.gaea.contract;

import cn.ixvitia.spat.ums.gaea.entity.SysFilter;

import com.bj58.spat.gaea.server.contract.annotation.OperationContract;
import com.bj58.spat.gaea.server.contract.annotation.ServiceContract;

import java.util.List;

    @ServiceContract
    public interface SysFilterService{
        @OperationContract
        public SysFilter get(String id) throws Exception;

        @OperationContract
        public String insert(SysFilter entity) throws Exception;

        @OperationContract
        public int update(SysFilter entity) throws Exception;

        @OperationContract
        public int delete(String id) throws Exception;

        /**
         * Two find overloads exist: this one reads default columns, and the next one lets the
         * caller name the columns; both order results by the orderBy text.
         */
        @OperationContract
        public List<SysFilter> find(String condition, String orderBy) throws Exception;

        @OperationContract
        public List<SysFilter> find(String columns, String condition, String orderBy) throws Exception;

        @OperationContract
        public List<SysFilter> findForPage(String condition, int pageIndex, int pageSize, String orderBy) throws Exception;

        @OperationContract
        public List<SysFilter> findForPage(String columns, String condition, int pageIndex, int pageSize, String orderBy) throws Exception;

        @OperationContract
        public int count(String condition) throws Exception;
    }
