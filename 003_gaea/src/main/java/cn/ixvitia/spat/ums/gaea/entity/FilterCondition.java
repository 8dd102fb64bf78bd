/*
 * Holds one filter_condition row as a plain bean with seven private fields, each marked
 * @GaeaMember and read and written only through matching getters and setters. Apart from id, which
 * carries @Id(insertable = true), each field is paired with a snake_case @Column name. The class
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

@Table(name = "filter_condition")
@GaeaSerializable
public class FilterCondition implements Serializable {

	/**
	 * Changing this value makes Java serialization reject instances written under the old one.
	 */
	@NotDBColumn
	private static final long serialVersionUID = 8783552246L;

	@Id(insertable = true)
	@GaeaMember
	private String id;
	@GaeaMember
	@Column(name = "column_name")
	private String columnName;
	@GaeaMember
	@Column(name = "filter_type")
	private String filterType;
	@GaeaMember
	@Column(name = "data_source")
	private String dataSource;
	@GaeaMember
	@Column(name = "permission_id")
	private String permissionId;
	@GaeaMember
	@Column(name = "filter_name")
	private String filterName;
	/**
	 * filterSeq is a primitive int, so an unset value reads as 0 and can never be null, unlike the
	 * String fields.
	 */
	@GaeaMember
	@Column(name = "filter_seq")
	private int filterSeq;

	/**
	 * Leaves every field at its Java default: null for the Strings and 0 for filterSeq.
	 */
	public FilterCondition() {
		super();
	}

	/**
	 * Sets only id; the other six fields stay null or 0 until their setters run.
	 */
	public FilterCondition(String id) {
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
	 * @return columnName
	 */

	public String getColumnName() {
		return columnName;
	}

	/**
	 * @param columnName
	 */

	public void setColumnName(String columnName) {
		this.columnName = columnName;
	}

	/**
	 * @return filterType
	 */

	public String getFilterType() {
		return filterType;
	}

	/**
	 * @param filterType
	 */
	
	public void setFilterType(String filterType) {
		this.filterType = filterType;
	}

	/**
	 * @return dataSource
	 */

	public String getDataSource() {
		return dataSource;
	}

	/**
	 * @param dataSource
	 */

	public void setDataSource(String dataSource) {
		this.dataSource = dataSource;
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

	/**
	 * @return filterName
	 */
	
	public String getFilterName() {
		return filterName;
	}

	/**
	 * @param filterName
	 */
	
	public void setFilterName(String filterName) {
		this.filterName = filterName;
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

}
