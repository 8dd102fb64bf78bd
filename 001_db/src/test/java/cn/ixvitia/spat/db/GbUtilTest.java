package cn.ixvitia.spat.db;

import static org.junit.Assert.*;

import cn.ixvitia.spat.db.gb.util.CheckConditionUtil;
import cn.ixvitia.spat.db.gb.util.CheckPageSizeUtil;
import cn.ixvitia.spat.db.gb.util.ClassUtil;
import cn.ixvitia.spat.db.gb.util.ConstantHelper;

import org.junit.Test;

/** D12: the gb.util checks and constants. */
public class GbUtilTest {

	@Test
	public void checks() throws Exception {
		CheckConditionUtil.checkCondition("a=1");
		CheckPageSizeUtil.checkPageSize(200);
		assertThrows(Exception.class, () -> CheckConditionUtil.checkCondition(" a= "));
		assertThrows(Exception.class, () -> CheckConditionUtil.checkCondition(null));
		assertThrows(Exception.class, () -> CheckPageSizeUtil.checkPageSize(201));
	}

	@Test
	public void classAndConstants() {
		assertSame(String.class, ClassUtil.getClass("java.lang.String"));
		assertNull(ClassUtil.getClass("no.Such"));
		assertEquals(1, ConstantHelper.DELETE_UPDATE_SUCCESS);
		assertTrue(ConstantHelper.CONFIG_ROOT_PATH.endsWith("/config"));
	}
}
