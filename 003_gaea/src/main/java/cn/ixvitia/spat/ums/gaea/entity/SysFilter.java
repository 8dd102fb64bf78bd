/*
 * Holds one sys_filter row as a bean of four String fields, each marked @GaeaMember. The id field
 * carries @Id(insertable = true), and filtername, filtercondition and description are mapped by
 * @Column to columns of the same names. It implements java.io.Serializable and offers a getter and
 * setter per field.
 */
package cn.ixvitia.spat.ums.gaea.entity;

import cn.ixvitia.spat.db.dal.annotation.Column;
import cn.ixvitia.spat.db.dal.annotation.Id;
import cn.ixvitia.spat.db.dal.annotation.NotDBColumn;
import cn.ixvitia.spat.db.dal.annotation.Table;

import com.bj58.spat.gaea.serializer.component.annotation.GaeaMember;
import com.bj58.spat.gaea.serializer.component.annotation.GaeaSerializable;

import java.io.Serializable;

@Table(name = "sys_filter")
@GaeaSerializable
public class SysFilter implements Serializable {

	/**
	 * Altering this number breaks Java deserialization of earlier serialized instances.
	 */
	@NotDBColumn
	private static final long serialVersionUID = 3733242576L;

	@Id(insertable = true)
	@GaeaMember
	private String id;
	@GaeaMember
	@Column(name = "filtername")
	private String filtername;
	/**
	 * Kept as an opaque String; this class neither parses nor checks it.
	 */
	@GaeaMember
	@Column(name = "filtercondition")
	private String filtercondition;
	@GaeaMember
	@Column(name = "description")
	private String description;

	/**
	 * All four fields start null.
	 */
	public SysFilter() {
		super();
	}

	/**
	 * Sets id and leaves the other three fields null.
	 */
	public SysFilter(String id) {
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
	 * @return filtername
	 */

	public String getFiltername() {
		return filtername;
	}

	/**
	 * @param filtername
	 */

	public void setFiltername(String filtername) {
		this.filtername = filtername;
	}

	/**
	 * @return filtercondition
	 */

	public String getFiltercondition() {
		return filtercondition;
	}

	/**
	 * @param filtercondition
	 */

	public void setFiltercondition(String filtercondition) {
		this.filtercondition = filtercondition;
	}

	/**
	 * @return description
	 */

	public String getDescription() {
		return description;
	}

	/**
	 * @param description
	 */

	public void setDescription(String description) {
		this.description = description;
	}

}
