/*
 * Declares the remote contract for Userauth records. Unlike the sibling contracts, this one keys
 * get and delete by a long id, and insert returns a long. Updates pass the whole entity. Listing,
 * paging and counting take condition text, with optional columns and ordering, and each annotated
 * operation may throw Exception.
 */
package cn.ixvitia.spat.ums.gaea.contract;

import cn.ixvitia.spat.ums.gaea.entity.Userauth;

import com.bj58.spat.gaea.server.contract.annotation.OperationContract;
import com.bj58.spat.gaea.server.contract.annotation.ServiceContract;

import java.util.List;

    @ServiceContract
    public interface UserauthService{
        /**
         * A long key means callers pass a numeric id here rather than the String ids used by the
         * other contract interfaces.
         */
        @OperationContract
        public Userauth get(long id) throws Exception;

        @OperationContract
        public long insert(Userauth entity) throws Exception;

        @OperationContract
        public int update(Userauth entity) throws Exception;

        @OperationContract
        public int delete(long id) throws Exception;

        @OperationContract
        public List<Userauth> find(String condition, String orderBy) throws Exception;

        @OperationContract
        public List<Userauth> find(String columns, String condition, String orderBy) throws Exception;

        @OperationContract
        public List<Userauth> findForPage(String condition, int pageIndex, int pageSize, String orderBy) throws Exception;

        @OperationContract
        public List<Userauth> findForPage(String columns, String condition, int pageIndex, int pageSize, String orderBy) throws Exception;

        @OperationContract
        public int count(String condition) throws Exception;
    }
