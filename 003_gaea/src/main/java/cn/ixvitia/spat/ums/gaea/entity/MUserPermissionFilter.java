/*
 * Holds one m_user_permission_filter row as a bean of nine private fields, each marked @GaeaMember
 * and reached through plain getters and setters. The id field carries @Id(insertable = true), and
 * each of the others is named to a snake_case column by @Column. It shares rolePermissionId,
 * filtergroupId and userId with MUserPermissionGroupFilter. In place of that class's
 * filterGroupName, filterContent and sourceContent, it carries filter, operator, dataValue,
 * filterSeq and filterId.
 */
package cn.ixvitia.spat.ums.gaea.entity;

import cn.ixvitia.spat.db.dal.annotation.Column;
import cn.ixvitia.spat.db.dal.annotation.Id;
import cn.ixvitia.spat.db.dal.annotation.NotDBColumn;
import cn.ixvitia.spat.db.dal.annotation.Table;

import com.bj58.spat.gaea.serializer.component.annotation.GaeaMember;
import com.bj58.spat.gaea.serializer.component.annotation.GaeaSerializable;

import java.io.Serializable;

@Table(name = "m_user_permission_filter")
@GaeaSerializable
public class MUserPermissionFilter implements Serializable {

	/**
	 * Changing this number breaks Java deserialization of instances written with the old value.
	 */
	@NotDBColumn
	private static final long serialVersionUID = 7724224034L;

	@Id(insertable = true)
	@GaeaMember
	private String id;
	@GaeaMember
	@Column(name = "role_permission_id")
	private String rolePermissionId;
	/**
	 * Both the field and its column are named filter, and operator likewise uses its own name as
	 * the column name.
	 */
	@GaeaMember
	@Column(name = "filter")
	private String filter;
	@GaeaMember
	@Column(name = "operator")
	private String operator;
	@GaeaMember
	@Column(name = "data_value")
	private String dataValue;
	/**
	 * filterSeq is a primitive int defaulting to 0, so an unset value cannot be told apart from an
	 * explicit 0.
	 */
	@GaeaMember
	@Column(name = "filter_seq")
	private int filterSeq;
	@GaeaMember
	@Column(name = "filter_id")
	private String filterId;
	@GaeaMember
	@Column(name = "filtergroup_id")
	private String filtergroupId;
	@GaeaMember
	@Column(name = "user_id")
	private String userId;

	/**
	 * Leaves the eight String fields null and filterSeq at 0.
	 */
	public MUserPermissionFilter() {
		super();
	}

	/**
	 * Sets id alone; every other field keeps its default until a setter runs.
	 */
	public MUserPermissionFilter(String id) {
		super();
		this.id = id;
	}

	/**
	 * @return id
	 */

	public String getId() {
		return id;
	}

	/**
	 * @param id
	 */

	public void setId(String id) {
		this.id = id;
	}

	/**
	 * @return rolePermissionId
	 */

	public String getRolePermissionId() {
		return rolePermissionId;
	}

	/**
	 * @param rolePermissionId
	 */

	public void setRolePermissionId(String rolePermissionId) {
		this.rolePermissionId = rolePermissionId;
	}

	/**
	 * @return filter
	 */

	public String getFilter() {
		return filter;
	}

	/**
	 * @param filter
	 */

	public void setFilter(String filter) {
		this.filter = filter;
	}

	/**
	 * @return operator
	 */

	public String getOperator() {
		return operator;
	}

	/**
	 * @param operator
	 */

	public void setOperator(String operator) {
		this.operator = operator;
	}

	/**
	 * @return dataValue
	 */

	public String getDataValue() {
		return dataValue;
	}

	/**
	 * @param dataValue
	 */

	public void setDataValue(String dataValue) {
		this.dataValue = dataValue;
	}

	/**
	 * @return filterSeq
	 */

	public int getFilterSeq() {
		return filterSeq;
	}

	/**
	 * @param filterSeq
	 */

	public void setFilterSeq(int filterSeq) {
		this.filterSeq = filterSeq;
	}

	/**
	 * @return filterId
	 */

	public String getFilterId() {
		return filterId;
	}

	/**
	 * @param filterId
	 */

	public void setFilterId(String filterId) {
		this.filterId = filterId;
	}

	/**
	 * @return filtergroupId
	 */
	
	public String getFiltergroupId() {
		return filtergroupId;
	}

	/**
	 * @param filtergroupId
	 */
	
	public void setFiltergroupId(String filtergroupId) {
		this.filtergroupId = filtergroupId;
	}

	/**
	 * @return userId
	 */
	
	public String getUserId() {
		return userId;
	}

	/**
	 * @param userId
	 */
	
	public void setUserId(String userId) {
		this.userId = userId;
	}

}
