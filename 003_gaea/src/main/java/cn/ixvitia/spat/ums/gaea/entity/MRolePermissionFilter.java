/*
 * Maps one m_role_permission_filter row for both the data layer and Gaea serialization. Each
 * instance field carries @GaeaMember, so all of them travel over the wire. Every field except id
 * also names its column through @Column, and id is the key the caller must fill in before insert.
 * The row points at a role-permission row by a String key and holds filter settings as plain
 * strings plus an integer sequence. The class only holds values: it neither validates them nor
 * checks that referenced rows exist.
 */
package cn.ixvitia.spat.ums.gaea.entity;

import cn.ixvitia.spat.db.dal.annotation.Column;
import cn.ixvitia.spat.db.dal.annotation.Id;
import cn.ixvitia.spat.db.dal.annotation.NotDBColumn;
import cn.ixvitia.spat.db.dal.annotation.Table;

import com.bj58.spat.gaea.serializer.component.annotation.GaeaMember;
import com.bj58.spat.gaea.serializer.component.annotation.GaeaSerializable;

import java.io.Serializable;

/**
 * Row of m_role_permission_filter.
 */
@Table(name = "m_role_permission_filter")
@GaeaSerializable
public class MRolePermissionFilter implements Serializable {

	@NotDBColumn
	private static final long serialVersionUID = 3315097680L;

	/**
	 * insertable = true declares that the id value is written with the row on insert.
	 */
	@Id(insertable = true)
	@GaeaMember
	private String id;
	/**
	 * This is a plain String reference; nothing here checks that a matching role-permission row
	 * exists.
	 */
	@GaeaMember
	@Column(name = "role_permission_id")
	private String rolePermissionId;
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
	 * The field is a primitive int, so a row whose filterSeq was never set carries 0 rather than
	 * null.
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

	/**
	 * Leaves every String field null and filterSeq at 0, so id must be set before insert.
	 */
	public MRolePermissionFilter() {
		super();
	}

	/**
	 * Sets only id.
	 */
	public MRolePermissionFilter(String id) {
		// The other String fields stay null and filterSeq stays 0.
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

}
