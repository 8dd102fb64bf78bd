package cn.ixvitia.spat.ums.gaea.contract;

import cn.ixvitia.spat.ums.gaea.entity.Mmgroup;

import com.bj58.spat.gaea.server.contract.annotation.OperationContract;
import com.bj58.spat.gaea.server.contract.annotation.ServiceContract;

import java.util.List;

//模块组表
@ServiceContract
public abstract interface MmgroupService {

	/**
	 * Every operation declares the checked Exception, so each caller must catch it or declare it
	 * in turn.
	 */
	@OperationContract
	public Mmgroup get(String id) throws Exception;

	@OperationContract
	public String insert(Mmgroup entity) throws Exception;

	@OperationContract
	public int update(Mmgroup entity) throws Exception;

	@OperationContract
	public int delete(String id) throws Exception;

	/**
	 * Overloaded only by argument count with the three-argument find below, so callers select a
	 * version by arity.
	 */
	@OperationContract
	public List<Mmgroup> find(String condition, String value) throws Exception;

	@OperationContract
	public List<Mmgroup> find(String optionstring, String parameter,
			String orderby) throws Exception;

	@OperationContract
	public List<Mmgroup> findForPage(String parameter, int page, int pagesize,
			String orderby) throws Exception;

	/**
	 * Adds a leading optionstring; i sits where page does in the four-argument form.
	 */
	@OperationContract
	public List<Mmgroup> findForPage(String optionstring, String parameter,
			int i, int pagesize, String orderby) throws Exception;

	@OperationContract
	public int count(String optionstring) throws Exception;
}
