/*
 * Maps one m_role_permission row: a String id of its own plus role_id and permission_id, each a
 * String marked @GaeaMember. GBE conditions given to ServiceSupport name the fields roleId and
 * permissionId, while the SQL columns are role_id and permission_id as @Column sets them.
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
 * Row of m_role_permission.
 */
@Table(name = "m_role_permission")
@GaeaSerializable
public class MRolePermission implements Serializable {

	@NotDBColumn
	private static final long serialVersionUID = 2317398578L;

	/**
	 * The row's own key, separate from the two ids it holds.
	 */
	@Id(insertable = true)
	@GaeaMember
	private String id;
	@GaeaMember
	@Column(name = "role_id")
	private String roleId;
	@GaeaMember
	@Column(name = "permission_id")
	private String permissionId;

	/**
	 * Leaves all three fields null.
	 */
	public MRolePermission() {
		super();
	}

	/**
	 * Sets only id.
	 */
	public MRolePermission(String id) {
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

	/**
	 * @return permissionId
	 */

	public String getPermissionId() {
		return permissionId;
	}

	/**
	 * @param permissionId
	 */

	public void setPermissionId(String permissionId) {
		this.permissionId = permissionId;
	}

}
