/*
 * Maps one m_userinfo_role row: a String id plus user_id and role_id, all three serialized through
 * @GaeaMember. Conditions handed to ServiceSupport name the fields userId and roleId; @Column
 * turns them into the columns user_id and role_id.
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
 * Row of m_userinfo_role.
 */
@Table(name = "m_userinfo_role")
@GaeaSerializable
public class MUserinfoRole implements Serializable {

	@NotDBColumn
	private static final long serialVersionUID = 4635146853L;

	/**
	 * The row's own String key, used by get and delete.
	 */
	@Id(insertable = true)
	@GaeaMember
	private String id;
	@GaeaMember
	@Column(name = "user_id")
	private String userId;
	@GaeaMember
	@Column(name = "role_id")
	private String roleId;

	/**
	 * Leaves id, userId and roleId null.
	 */
	public MUserinfoRole() {
		super();
	}

	/**
	 * Sets only id.
	 */
	public MUserinfoRole(String id) {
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
