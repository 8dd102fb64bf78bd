/*
 * Declares the remote contract for Role records: lookup and deletion by a String id, insert and
 * update of a whole entity, and filtered listing, paging and counting by condition text.
 * ServiceContract marks the interface for the Gaea server, and OperationContract marks each method
 * as a callable operation that may throw Exception.
 */
package cn.ixvitia.spat.ums.gaea.contract;

import cn.ixvitia.spat.ums.gaea.entity.Role;

import com.bj58.spat.gaea.server.contract.annotation.OperationContract;
import com.bj58.spat.gaea.server.contract.annotation.ServiceContract;

import java.util.List;

    @ServiceContract
    public interface RoleService{
        @OperationContract
        public Role get(String id) throws Exception;

        @OperationContract
        public String insert(Role entity) throws Exception;

        /**
         * Update and delete both return an int, while insert returns a String, so callers read a
         * different result type from the create path than from the change paths.
         */
        @OperationContract
        public int update(Role entity) throws Exception;

        @OperationContract
        public int delete(String id) throws Exception;

        @OperationContract
        public List<Role> find(String condition, String orderBy) throws Exception;

        @OperationContract
        public List<Role> find(String columns, String condition, String orderBy) throws Exception;

        @OperationContract
        public List<Role> findForPage(String condition, int pageIndex, int pageSize, String orderBy) throws Exception;

        @OperationContract
        public List<Role> findForPage(String columns, String condition, int pageIndex, int pageSize, String orderBy) throws Exception;

        @OperationContract
        public int count(String condition) throws Exception;
    }
