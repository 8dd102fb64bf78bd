/*
 * Maps one r_rgroup_manager row: a String id of its own plus rgroup_id and user_id, each
 * serialized through @GaeaMember. GBE conditions given to ServiceSupport name the fields rgroupId
 * and userId, while @Column maps them to the columns rgroup_id and user_id.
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
 * Row of r_rgroup_manager.
 */
@Table(name = "r_rgroup_manager")
@GaeaSerializable
public class RRgroupManager implements Serializable {

	@NotDBColumn
	private static final long serialVersionUID = 1452006356L;

	/**
	 * The row's own key, separate from the rgroupId and userId it holds.
	 */
	@Id(insertable = true)
	@GaeaMember
	private String id;
	@GaeaMember
	@Column(name = "rgroup_id")
	private String rgroupId;
	@GaeaMember
	@Column(name = "user_id")
	private String userId;

	/**
	 * Leaves id, rgroupId and userId null.
	 */
	public RRgroupManager() {
		super();
	}

	/**
	 * Sets only id.
	 */
	public RRgroupManager(String id) {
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
