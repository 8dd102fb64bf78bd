/*
 * Maps one r_rgroup_role row: a String id plus rgroup_id and role_id, all serialized through
 * @GaeaMember. Conditions handed to ServiceSupport use the field names rgroupId and roleId;
 * @Column turns them into the underscore columns.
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
 * Row of r_rgroup_role.
 */
@Table(name = "r_rgroup_role")
@GaeaSerializable
public class RRgroupRole implements Serializable {

	@NotDBColumn
	private static final long serialVersionUID = 1689914629L;

	/**
	 * Key of this row itself, used by get and delete.
	 */
	@Id(insertable = true)
	@GaeaMember
	private String id;
	@GaeaMember
	@Column(name = "rgroup_id")
	private String rgroupId;
	@GaeaMember
	@Column(name = "role_id")
	private String roleId;

	/**
	 * Leaves id, rgroupId and roleId null.
	 */
	public RRgroupRole() {
		super();
	}

	/**
	 * Sets only id.
	 */
	public RRgroupRole(String id) {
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
	 * @return rgroupId
	 */

	public String getRgroupId() {
		return rgroupId;
	}

	/**
	 * @param rgroupId
	 */

	public void setRgroupId(String rgroupId) {
		this.rgroupId = rgroupId;
	}

	/**
	 * @return roleId
	 */

	public String getRoleId() {
		return roleId;
	}

	/**
	 * @param roleId
	 */

	public void setRoleId(String roleId) {
		this.roleId = roleId;
	}

}
