/*
 * Holds one organization row as a bean of fourteen private fields, each marked @GaeaMember, with
 * getters and setters as the only access. Apart from id, which carries @Id(insertable = true),
 * each field is mapped to a column by @Column. No method checks or links values: parentId,
 * parentPath, orglevel and orderseq are stored exactly as given, so any agreement between them is
 * up to callers. The class implements java.io.Serializable.
 */
package cn.ixvitia.spat.ums.gaea.entity;

import cn.ixvitia.spat.db.dal.annotation.Column;
import cn.ixvitia.spat.db.dal.annotation.Id;
import cn.ixvitia.spat.db.dal.annotation.NotDBColumn;
import cn.ixvitia.spat.db.dal.annotation.Table;

import com.bj58.spat.gaea.serializer.component.annotation.GaeaMember;
import com.bj58.spat.gaea.serializer.component.annotation.GaeaSerializable;

import java.io.Serializable;
import java.util.Date;

@Table(name = "organization")
@GaeaSerializable
public class Organization implements Serializable {

	/**
	 * Changing this value makes Java serialization refuse objects written with the previous one.
	 */
	@NotDBColumn
	private static final long serialVersionUID = 5133236973L;

	@Id(insertable = true)
	@GaeaMember
	private String id;
	@GaeaMember
	@Column(name = "org_name")
	private String orgName;
	@GaeaMember
	@Column(name = "parent_id")
	private String parentId;
	/**
	 * status and issync are free Strings; the class sets no allowed values for them.
	 */
	@GaeaMember
	@Column(name = "status")
	private String status;
	@GaeaMember
	@Column(name = "description")
	private String description;
	/**
	 * The field, its column name and its accessor names all use the spelling creater.
	 */
	@GaeaMember
	@Column(name = "creater")
	private String creater;
	@GaeaMember
	@Column(name = "city")
	private String city;
	/**
	 * parentPath is a plain String set only through setParentPath; nothing here derives it from
	 * parentId.
	 */
	@GaeaMember
	@Column(name = "parent_path")
	private String parentPath;
	/**
	 * orglevel, orgtype and orderseq are primitive ints, so an unset one reads as 0, not null.
	 */
	@GaeaMember
	@Column(name = "orglevel")
	private int orglevel;
	@GaeaMember
	@Column(name = "orgtype")
	private int orgtype;
	@GaeaMember
	@Column(name = "orderseq")
	private int orderseq;
	@GaeaMember
	@Column(name = "hrorgid")
	private String hrorgid;
	@GaeaMember
	@Column(name = "issync")
	private String issync;
	/**
	 * java.util.Date is mutable, and the getter and setter hand over the same object, so a caller
	 * who changes it changes this entity too.
	 */
	@GaeaMember
	@Column(name = "last_update_time")
	private Date lastUpdateTime;

	/**
	 * The Strings and lastUpdateTime start null; the three ints start at 0.
	 */
	public Organization() {
		super();
	}

	/**
	 * Sets only id; parentId and the rest keep their defaults.
	 */
	public Organization(String id) {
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
	 * @return orgName
	 */

	public String getOrgName() {
		return orgName;
	}

	/**
	 * @param orgName
	 */

	public void setOrgName(String orgName) {
		this.orgName = orgName;
	}

	/**
	 * @return parentId
	 */

	public String getParentId() {
		return parentId;
	}

	/**
	 * @param parentId
	 */

	public void setParentId(String parentId) {
		this.parentId = parentId;
	}

	/**
	 * @return status
	 */

	public String getStatus() {
		return status;
	}

	/**
	 * @param status
	 */

	public void setStatus(String status) {
		this.status = status;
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

	/**
	 * @return creater
	 */

	public String getCreater() {
		return creater;
	}

	/**
	 * @param creater
	 */

	public void setCreater(String creater) {
		this.creater = creater;
	}

	/**
	 * @return city
	 */

	public String getCity() {
		return city;
	}

	/**
	 * @param city
	 */

	public void setCity(String city) {
		this.city = city;
	}

	/**
	 * @return parentPath
	 */

	public String getParentPath() {
		return parentPath;
	}

	/**
	 * @param parentPath
	 */

	public void setParentPath(String parentPath) {
		this.parentPath = parentPath;
	}

	/**
	 * @return orglevel
	 */

	public int getOrglevel() {
		return orglevel;
	}

	/**
	 * @param orglevel
	 */

	public void setOrglevel(int orglevel) {
		this.orglevel = orglevel;
	}

	/**
	 * @return orgtype
	 */

	public int getOrgtype() {
		return orgtype;
	}

	/**
	 * @param orgtype
	 */

	public void setOrgtype(int orgtype) {
		this.orgtype = orgtype;
	}

	/**
	 * @return orderseq
	 */

	public int getOrderseq() {
		return orderseq;
	}

	/**
	 * @param orderseq
	 */

	public void setOrderseq(int orderseq) {
		this.orderseq = orderseq;
	}

	/**
	 * @return hrorgid
	 */

	public String getHrorgid() {
		return hrorgid;
	}

	/**
	 * @param hrorgid
	 */

	public void setHrorgid(String hrorgid) {
		this.hrorgid = hrorgid;
	}

	/**
	 * @return issync
	 */

	public String getIssync() {
		return issync;
	}

	/**
	 * @param issync
	 */

	public void setIssync(String issync) {
		this.issync = issync;
	}

	/**
	 * @return lastUpdateTime
	 */

	public Date getLastUpdateTime() {
		return lastUpdateTime;
	}

	/**
	 * @param lastUpdateTime
	 */

	public void setLastUpdateTime(Date lastUpdateTime) {
		// Stores the caller's Date reference itself, not a copy.
		this.lastUpdateTime = lastUpdateTime;
	}

}
