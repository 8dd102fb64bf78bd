/*
 * Holds one userauth row as a bean of ten private fields, each marked @GaeaMember and accessed
 * only through getters and setters. The id field carries @Id(insertable = true), and the rest are
 * mapped to columns by @Column. The key is a primitive long, matching the long id that UserauthDao
 * takes and returns, so it is 0 rather than null before one is assigned. The class implements
 * java.io.Serializable.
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

@Table(name = "userauth")
@GaeaSerializable
public class Userauth implements Serializable {

	/**
	 * Changing this value makes Java serialization reject instances written earlier.
	 */
	@NotDBColumn
	private static final long serialVersionUID = 3125054161L;

	@Id(insertable = true)
	@GaeaMember
	private long id;
	@GaeaMember
	@Column(name = "username")
	private String username;
	@GaeaMember
	@Column(name = "authinfo")
	private String authinfo;
	/**
	 * A primitive int starting at 0; no method here increments, caps or resets it, so any counting
	 * is left to callers.
	 */
	@GaeaMember
	@Column(name = "try_times")
	private int tryTimes;
	/**
	 * lastLoginTime and lastResetpwdTime are mutable Dates passed by reference through their
	 * getters and setters, so editing a returned Date edits this entity.
	 */
	@GaeaMember
	@Column(name = "last_login_time")
	private Date lastLoginTime;
	/**
	 * Stored exactly as set; the class applies no transformation to it.
	 */
	@GaeaMember
	@Column(name = "password")
	private String password;
	/**
	 * isAdmin and isSet are Strings, not booleans, so their values are whatever callers store.
	 */
	@GaeaMember
	@Column(name = "is_admin")
	private String isAdmin;
	@GaeaMember
	@Column(name = "bspusertype")
	private String bspusertype;
	@GaeaMember
	@Column(name = "last_resetpwd_time")
	private Date lastResetpwdTime;
	@GaeaMember
	@Column(name = "is_set")
	private String isSet;

	/**
	 * id and tryTimes start at 0, and every String and Date field starts null.
	 */
	public Userauth() {
		super();
	}

	/**
	 * Sets only id; every other field keeps its default.
	 */
	public Userauth(long id) {
		super();
		this.id = id;
	}

	/**
	 * @return id
	 */

	public long getId() {
		return id;
	}

	/**
	 * @param id
	 */

	public void setId(long id) {
		this.id = id;
	}

	/**
	 * @return username
	 */

	public String getUsername() {
		return username;
	}

	/**
	 * @param username
	 */

	public void setUsername(String username) {
		this.username = username;
	}

	/**
	 * @return authinfo
	 */

	public String getAuthinfo() {
		return authinfo;
	}

	/**
	 * @param authinfo
	 */

	public void setAuthinfo(String authinfo) {
		this.authinfo = authinfo;
	}

	/**
	 * @return tryTimes
	 */

	public int getTryTimes() {
		return tryTimes;
	}

	/**
	 * @param tryTimes
	 */

	public void setTryTimes(int tryTimes) {
		this.tryTimes = tryTimes;
	}

	/**
	 * @return lastLoginTime
	 */

	public Date getLastLoginTime() {
		return lastLoginTime;
	}

	/**
	 * @param lastLoginTime
	 */

	public void setLastLoginTime(Date lastLoginTime) {
		this.lastLoginTime = lastLoginTime;
	}

	/**
	 * @return password
	 */

	public String getPassword() {
		return password;
	}

	/**
	 * @param password
	 */

	public void setPassword(String password) {
		this.password = password;
	}

	/**
	 * @return isAdmin
	 */

	public String getIsAdmin() {
		return isAdmin;
	}

	/**
	 * @param isAdmin
	 */

	public void setIsAdmin(String isAdmin) {
		this.isAdmin = isAdmin;
	}

	/**
	 * @return bspusertype
	 */

	public String getBspusertype() {
		return bspusertype;
	}

	/**
	 * @param bspusertype
	 */

	public void setBspusertype(String bspusertype) {
		this.bspusertype = bspusertype;
	}

	/**
	 * @return lastResetpwdTime
	 */

	public Date getLastResetpwdTime() {
		return lastResetpwdTime;
	}

	/**
	 * @param lastResetpwdTime
	 */

	public void setLastResetpwdTime(Date lastResetpwdTime) {
		this.lastResetpwdTime = lastResetpwdTime;
	}

	/**
	 * @return isSet
	 */
	
	public String getIsSet() {
		return isSet;
	}

	/**
	 * @param isSet
	 */
	
	public void setIsSet(String isSet) {
		this.isSet = isSet;
	}

}
