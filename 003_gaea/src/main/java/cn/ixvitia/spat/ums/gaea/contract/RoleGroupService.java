/*
 * Declares the remote contract for RoleGroup records, with the same nine annotated operations the
 * other contract interfaces expose. Single records are read or removed by a String id, and insert
 * and update pass the full entity. Lists come from a condition plus ordering, either whole or one
 * page at a time, and count reports matches for a condition.
 */
package cn.ixvitia.spat.ums.gaea.contract;

import cn.ixvitia.spat.ums.gaea.entity.RoleGroup;

import com.bj58.spat.gaea.server.contract.annotation.OperationContract;
import com.bj58.spat.gaea.server.contract.annotation.ServiceContract;

import java.util.List;

    @ServiceContract
    public interface RoleGroupService{
        @OperationContract
        public RoleGroup get(String id) throws Exception;

        @OperationContract
        public String insert(RoleGroup entity) throws Exception;

        @OperationContract
        public int update(RoleGroup entity) throws Exception;

        @OperationContract
        public int delete(String id) throws Exception;

        @OperationContract
        public List<RoleGroup> find(String condition, String orderBy) throws Exception;

        @OperationContract
        public List<RoleGroup> find(String columns, String condition, String orderBy) throws Exception;

        /**
         * The page is chosen by pageIndex and sized by pageSize; the condition and orderBy strings
         * are passed as given, without a separate bound-parameter array.
         */
        @OperationContract
        public List<RoleGroup> findForPage(String condition, int pageIndex, int pageSize, String orderBy) throws Exception;

        @OperationContract
        public List<RoleGroup> findForPage(String columns, String condition, int pageIndex, int pageSize, String orderBy) throws Exception;

        @OperationContract
        public int count(String condition) throws Exception;
    }
