/*
 * Declares the remote contract for Userinfo records: fetch or delete by a String id, insert and
 * update with the full entity, and condition-driven find, paged find and count. Gaea's
 * ServiceContract annotation publishes the interface, and OperationContract publishes each method,
 * every one of which may throw Exception.
 */
package cn.ixvitia.spat.ums.gaea.contract;

import cn.ixvitia.spat.ums.gaea.entity.Userinfo;

import com.bj58.spat.gaea.server.contract.annotation.OperationContract;
import com.bj58.spat.gaea.server.contract.annotation.ServiceContract;

import java.util.List;

    @ServiceContract
    public interface UserinfoService{
        @OperationContract
        public Userinfo get(String id) throws Exception;

        @OperationContract
        public String insert(Userinfo entity) throws Exception;

        @OperationContract
        public int update(Userinfo entity) throws Exception;

        @OperationContract
        public int delete(String id) throws Exception;

        @OperationContract
        public List<Userinfo> find(String condition, String orderBy) throws Exception;

        @OperationContract
        public List<Userinfo> find(String columns, String condition, String orderBy) throws Exception;

        @OperationContract
        public List<Userinfo> findForPage(String condition, int pageIndex, int pageSize, String orderBy) throws Exception;

        /**
         * This is the widest query form here, combining a column list, a condition, a page
         * position and size, and an ordering in one call.
         */
        @OperationContract
        public List<Userinfo> findForPage(String columns, String condition, int pageIndex, int pageSize, String orderBy) throws Exception;

        @OperationContract
        public int count(String condition) throws Exception;
    }
