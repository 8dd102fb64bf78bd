/*
 * Loads and registers the configured JDBC driver once at construction, then opens a fresh
 * connection from the DBConfig URL and credentials on each getConnection call, counting creations
 * when CountUtil.isCount is set.
 */
package cn.ixvitia.spat.db.dal.pool;

import cn.ixvitia.spat.db.dal.util.CountUtil;

import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.util.Enumeration;

public class ConnectionCreater {

	private DBConfig config;
	
	private Driver driver;
	
	public ConnectionCreater(DBConfig config){
		this.config=config;
		try {
			driver = (Driver)Class.forName(config.getDriversClass()).newInstance();
			 DriverManager.registerDriver(driver);
			 DriverManager.setLoginTimeout(1);
			 System.out.println("register jdbc driver...");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public Connection getConnection() throws Exception{
		Enumeration  e = DriverManager.getDrivers();
		// If DriverManager lists no drivers, the stored driver is registered again before
		// connecting.
		if(e==null){
			System.out.println("register jdbc driver...");
			DriverManager.registerDriver(driver);
			DriverManager.setLoginTimeout(1);
		}else if (!e.hasMoreElements()){
			System.out.println("register jdbc driver...");
			DriverManager.registerDriver(driver);
			 DriverManager.setLoginTimeout(1);
		}
		
		Connection conn = DriverManager.getConnection(config.getConnetionUrl(), config.getUserName(), config.getPassWord());
		if(CountUtil.isCount){
			CountUtil.createConnectionCount.getAndIncrement();
		}
		return conn;
	}
}
