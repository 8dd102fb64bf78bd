/*
 * Holds SMS gateway and email sender settings as public static fields. They are filled once, when
 * the class first loads, from config/config.properties under the current path. If reading that
 * file fails, the built-in defaults stay.
 */
package cn.ixvitia.spat.ums.gaea.util;

import java.io.FileInputStream;
import java.util.Properties;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class Config {
	private final static Log  log = LogFactory.getLog(Config.class);
	//sms
	public static String sms_userid = "SMS_USER_ID", sms_account = "SMS_ACCOUNT", sms_password = "SMS_PASSWORD", sms_endstr = "【示例】", sms_url = "http://www.mxtong.net.cn/gateway/Services.asmx/DirectSend";
	//email
	public static String email_username = "sender@mail.example",email_passwd = "EMAIL_PASSWORD", email_host = "smtp.exmail.qq.com";
	
	static {
		try{
			String cp = Path.getCurrentPath() + "/config/config.properties"; 
			log.info("config path :" +cp);
			FileInputStream fis = new FileInputStream(cp);
			Properties p = new Properties();
			try {
				p.load(fis);
			} finally {
				fis.close();
			}
			// A key absent from the file makes getProperty return null, which replaces that
			// field's default with null. sms_endstr and sms_url are never read from the file.
			sms_userid = p.getProperty("sms_userid");
			sms_account = p.getProperty("sms_account");
			sms_password = p.getProperty("sms_password");
			email_username = p.getProperty("email_username");
			email_passwd = p.getProperty("email_passwd");
			email_host = p.getProperty("email_host");
		}catch(Exception ex){
			log.error(ex.getMessage(), ex);
		}
	}
}
