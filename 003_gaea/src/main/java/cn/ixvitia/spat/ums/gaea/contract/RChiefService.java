package cn.ixvitia.spat.ums.gaea.contract;

import cn.ixvitia.spat.ums.gaea.entity.RChief;

import com.bj58.spat.gaea.server.contract.annotation.OperationContract;
import com.bj58.spat.gaea.server.contract.annotation.ServiceContract;

import java.util.List;

//条约总监表
@ServiceContract
public abstract interface RChiefService {

	/**
	 * Every operation declares the checked Exception, so each caller must catch it or declare it
	 * in turn.
	 */
	@OperationContract
	public RChief get(String id) throws Exception;

	@OperationContract
	public String insert(RChief entity) throws Exception;

	@OperationContract
	public int update(RChief entity) throws Exception;

	@OperationContract
	public int delete(String id) throws Exception;

	/**
	 * Overloaded only by argument count with the three-argument find below, so callers select a
	 * version by arity.
	 */
	@OperationContract
	public List<RChief> find(String condition, String value) throws Exception;

	@OperationContract
	public List<RChief> find(String optionstring, String parameter,
			String orderby) throws Exception;

	@OperationContract
	public List<RChief> findForPage(String parameter, int page, int pagesize,
			String orderby) throws Exception;

	/**
	 * Adds a leading optionstring; i sits where page does in the four-argument form.
	 */
	@OperationContract
	public List<RChief> findForPage(String optionstring, String parameter,
			int i, int pagesize, String orderby) throws Exception;

	@OperationContract
	public int count(String optionstring) throws Exception;
}
