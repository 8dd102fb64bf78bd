package cn.ixvitia.spat.db;

import cn.ixvitia.spat.db.dal.DAOHelper;
import cn.ixvitia.spat.db.dal.DAOHelperFactory;
import cn.ixvitia.spat.db.dal.annotation.Column;
import cn.ixvitia.spat.db.dal.annotation.Id;
import cn.ixvitia.spat.db.dal.annotation.Table;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Date;
import java.util.Properties;

/**
 * Test helpers: pool configs on the ums database made by setup-db.sh, and two entities over its
 * organization and userauth tables.
 */
public class TestDb {
	public static final String CONFIG = "src/test/resources/db.properties";

	public static DAOHelper helper() {
		return DAOHelperFactory.getDAOHelper(CONFIG);
	}

	/** A copy of the test config with some keys replaced, as a new file. */
	public static String config(String... keyValues) throws Exception {
		Properties p = new Properties();
		p.load(new FileInputStream(CONFIG));
		for (int i = 0; i < keyValues.length; i += 2) {
			p.setProperty(keyValues[i], keyValues[i + 1]);
		}
		File f = File.createTempFile("pool", ".properties");
		f.deleteOnExit();
		p.store(new FileOutputStream(f), null);
		return f.getPath();
	}

	/** Deletes the test rows, whose keys start with "t-" or whose username starts with "t-". */
	public static void clean() throws Exception {
		helper().session.createDeleteStatement(Org.class, "id like ?").addParam("t-%").excuteDelete();
		helper().session.createDeleteStatement(Auth.class, "username like ?").addParam("t-%").excuteDelete();
	}

	@Table(name = "organization")
	public static class Org {
		@Id
		private String id;
		@Column(name = "org_name")
		private String orgName;
		private int orglevel;
		private String city;
		@Column(name = "last_update_time")
		private Date lastUpdateTime;

		public Org() {
		}

		public Org(String id, String orgName, int orglevel, String city) {
			this.id = id;
			this.orgName = orgName;
			this.orglevel = orglevel;
			this.city = city;
		}

		public String getId() { return id; }
		public void setId(String id) { this.id = id; }
		public String getOrgName() { return orgName; }
		public void setOrgName(String orgName) { this.orgName = orgName; }
		public int getOrglevel() { return orglevel; }
		public void setOrglevel(int orglevel) { this.orglevel = orglevel; }
		public String getCity() { return city; }
		public void setCity(String city) { this.city = city; }
		public Date getLastUpdateTime() { return lastUpdateTime; }
		public void setLastUpdateTime(Date lastUpdateTime) { this.lastUpdateTime = lastUpdateTime; }
	}

	/** Org's fields under a table name that does not exist: only the table-name overloads reach a table. */
	@Table(name = "no_such_table")
	public static class OrgElsewhere extends Org {
	}

	@Table(name = "userauth")
	public static class Auth {
		@Id
		private long id;
		private String username;
		@Column(name = "try_times")
		private int tryTimes;

		public long getId() { return id; }
		public void setId(long id) { this.id = id; }
		public String getUsername() { return username; }
		public void setUsername(String username) { this.username = username; }
		public int getTryTimes() { return tryTimes; }
		public void setTryTimes(int tryTimes) { this.tryTimes = tryTimes; }
	}
}
