/*
 * Holds one m_role_permission_group_filter row as a bean of six String fields, all marked
 * @GaeaMember. The id field carries @Id(insertable = true), the other five each name a snake_case
 * column through @Column, and every field is reached only through its getter and setter. The class
 * implements java.io.Serializable.
 */
package cn.ixvitia.spat.ums.gaea.entity;

import cn.ixvitia.spat.db.dal.annotation.Column;
import cn.ixvitia.spat.db.dal.annotation.Id;
import cn.ixvitia.spat.db.dal.annotation.NotDBColumn;
import cn.ixvitia.spat.db.dal.annotation.Table;

import com.bj58.spat.gaea.serializer.component.annotation.GaeaMember;
import com.bj58.spat.gaea.serializer.component.annotation.GaeaSerializable;

import java.io.Serializable;

@Table(name = "m_role_permission_group_filter")
@GaeaSerializable
public class MRolePermissionGroupFilter implements Serializable {

	/**
	 * Java serialization compares this value, so changing it makes previously serialized instances
	 * unreadable.
	 */
	@NotDBColumn
	private static final long serialVersionUID = 2947935848L;

	@Id(insertable = true)
	@GaeaMember
	private String id;
	/**
	 * rolePermissionId is held as a String, as is every other id-like field in this class.
	 */
	@GaeaMember
	@Column(name = "role_permission_id")
	private String rolePermissionId;
	@GaeaMember
	@Column(name = "filter_group_name")
	private String filterGroupName;
	@GaeaMember
	@Column(name = "filter_content")
	private String filterContent;
	/**
	 * The field is filtergroupId, mapped to column filtergroup_id with no underscore inside, while
	 * filterGroupName maps to filter_group_name; the two names are easy to confuse.
	 */
	@GaeaMember
	@Column(name = "filtergroup_id")
	private String filtergroupId;
	@GaeaMember
	@Column(name = "source_content")
	private String sourceContent;

	/**
	 * Every field starts null, since all six are Strings.
	 */
	public MRolePermissionGroupFilter() {
		super();
	}

	/**
	 * Fills id only; the five other fields stay null until set.
	 */
	public MRolePermissionGroupFilter(String id) {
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
	 * @return filterGroupName
	 */

	public String getFilterGroupName() {
		return filterGroupName;
	}

	/**
	 * @param filterGroupName
	 */

	public void setFilterGroupName(String filterGroupName) {
		this.filterGroupName = filterGroupName;
	}

	/**
	 * @return filterContent
	 */

	public String getFilterContent() {
		return filterContent;
	}

	/**
	 * @param filterContent
	 */

	public void setFilterContent(String filterContent) {
		this.filterContent = filterContent;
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
	 * @return sourceContent
	 */

	public String getSourceContent() {
		return sourceContent;
	}

	/**
	 * @param sourceContent
	 */

	public void setSourceContent(String sourceContent) {
		this.sourceContent = sourceContent;
	}

}
