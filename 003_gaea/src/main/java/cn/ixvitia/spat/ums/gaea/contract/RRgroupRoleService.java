/*
 * Declares the remotely exposed operations for RRgroupRole records. Get and delete work on a
 * String id, insert and update take a whole entity, and find, findForPage and count filter by
 * condition text. The Gaea ServiceContract and OperationContract annotations mark the interface
 * and each method for publication, and every operation may throw Exception.
 */
package cn.ixvitia.spat.ums.gaea.contract;

import cn.ixvitia.spat.ums.gaea.entity.RRgroupRole;

import com.bj58.spat.gaea.server.contract.annotation.OperationContract;
import com.bj58.spat.gaea.server.contract.annotation.ServiceContract;

import java.util.List;

    @ServiceContract
    public interface RRgroupRoleService{
        @OperationContract
        public RRgroupRole get(String id) throws Exception;

        @OperationContract
        public String insert(RRgroupRole entity) throws Exception;

        @OperationContract
        public int update(RRgroupRole entity) throws Exception;

        @OperationContract
        public int delete(String id) throws Exception;

        @OperationContract
        public List<RRgroupRole> find(String condition, String orderBy) throws Exception;

        /**
         * The extra columns argument narrows which fields are selected; the shorter overload omits
         * it, so callers choose between a full and a partial column read.
         */
        @OperationContract
        public List<RRgroupRole> find(String columns, String condition, String orderBy) throws Exception;

        /**
         * No parameter array accompanies the condition here, so any filter values travel inside
         * the condition string itself.
         */
        @OperationContract
        public List<RRgroupRole> findForPage(String condition, int pageIndex, int pageSize, String orderBy) throws Exception;

        @OperationContract
        public List<RRgroupRole> findForPage(String columns, String condition, int pageIndex, int pageSize, String orderBy) throws Exception;

        @OperationContract
        public int count(String condition) throws Exception;
    }
