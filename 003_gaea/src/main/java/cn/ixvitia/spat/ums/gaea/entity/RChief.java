/*
 * Maps one r_chief row to a String id and a name, for the DAL's table mapping and for the Gaea
 * serializer.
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
 * Row of r_chief.
 */
@Table(name = "r_chief")
@GaeaSerializable
public class RChief implements Serializable {

	@NotDBColumn
	private static final long serialVersionUID = 4927465482L;

	/**
	 * String key; ServiceSupport's get and delete take it as id.
	 */
	@Id(insertable = true)
	@GaeaMember
	private String id;
	@GaeaMember
	@Column(name = "name")
	private String name;

	/**
	 * Leaves id and name null; the one-argument constructor sets only id.
	 */
	public RChief() {
		super();
	}

	/**
	 * Sets only id.
	 */
	public RChief(String id) {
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
	 * @return name
	 */

	public String getName() {
		return name;
	}

	/**
	 * @param name
	 */

	public void setName(String name) {
		this.name = name;
	}

}
