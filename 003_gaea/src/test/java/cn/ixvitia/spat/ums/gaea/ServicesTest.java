/*
 * Runs the services against the database their DAOs use. One test finds every contract in the
 * contract source folder, checks its annotations, and runs each String-keyed service through
 * insert, get, find, count, paging, update and delete. The other tests cover mixed-type
 * conditions, the long-keyed Userauth service and direct DAO queries with ? parameters. Fixed test
 * ids are deleted before they are inserted.
 */
package cn.ixvitia.spat.ums.gaea;

import static org.junit.Assert.*;

import cn.ixvitia.spat.ums.gaea.contract.OrganizationService;
import cn.ixvitia.spat.ums.gaea.contract.UserauthService;
import cn.ixvitia.spat.ums.gaea.dao.impl.RoleDaoImpl;
import cn.ixvitia.spat.ums.gaea.entity.Organization;
import cn.ixvitia.spat.ums.gaea.entity.Role;
import cn.ixvitia.spat.ums.gaea.entity.Userauth;
import cn.ixvitia.spat.ums.gaea.service.OrganizationServiceImpl;
import cn.ixvitia.spat.ums.gaea.service.UserauthServiceImpl;
import cn.ixvitia.spat.ums.gaea.util.DBHelper;

import com.bj58.spat.gaea.serializer.component.annotation.GaeaMember;
import com.bj58.spat.gaea.server.contract.annotation.OperationContract;
import com.bj58.spat.gaea.server.contract.annotation.ServiceBehavior;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Date;
import java.util.List;

import org.junit.Test;

/** Every service contract's operations on its own table, and the rules they rest on. */
public class ServicesTest {
	private static final String PKG = "cn.ixvitia.spat.ums.gaea.";

	/** Each String-keyed service, created as the server does: its @ServiceBehavior class. */
	@Test
	public void everyServiceOnItsTable() throws Exception {
		// This is a relative path, so the test must run from the 003_gaea folder; it expects one
		// file per contract, 26 in all.
		String[] contracts = new File("src/main/java/cn/ixvitia/spat/ums/gaea/contract").list();
		assertEquals(26, contracts.length);
		for (String file : contracts) {
			// OrganizationService.java gives Organization, the name used to look up the entity and
			// ServiceImpl classes.
			String name = file.replace("Service.java", "");
			Class<?> contract = Class.forName(PKG + "contract." + name + "Service");
			Class<?> entity = Class.forName(PKG + "entity." + name);
			// The server exposes only marked operations, and the serializer carries only marked fields.
			for (Method operation : contract.getDeclaredMethods()) {
				assertTrue(name + "." + operation.getName(), operation.isAnnotationPresent(OperationContract.class));
			}
			for (Field member : entity.getDeclaredFields()) {
				assertTrue(name + "." + member.getName(), Modifier.isStatic(member.getModifiers()) || member.isAnnotationPresent(GaeaMember.class));
			}
			// Userauth's key is a long; keys() covers it instead.
			if (name.equals("Userauth")) {
				continue;
			}
			Class<?> impl = Class.forName(PKG + "service." + name + "ServiceImpl");
			assertTrue(impl.isAnnotationPresent(ServiceBehavior.class));
			// Built by its no-argument constructor, which hands the static DAO to ServiceSupport.
			Object service = impl.getDeclaredConstructor().newInstance();
			// The entity's third declared field is written and read back; it must be an int or a
			// String, or the set below fails.
			Field column = entity.getDeclaredFields()[2];
			String field = column.getName();
			Method insert = contract.getMethod("insert", entity);
			Method get = contract.getMethod("get", String.class);
			Method delete = contract.getMethod("delete", String.class);
			for (String id : new String[] { "g-1", "g-2" }) {
				delete.invoke(service, id);
				Object row = entity.getConstructor(String.class).newInstance(id);
				column.setAccessible(true);
				column.set(row, column.getType() == int.class ? (Object) 7 : "v" + id);
				// insert must return the id it was given.
				assertEquals(name, id, insert.invoke(service, row));
			}
			Object row = get.invoke(service, "g-1");
			assertEquals(name, column.getType() == int.class ? 7 : "vg-1", column.get(row));
			// For an int column both rows hold 7, so 2 match; for a String column only g-2 holds
			// vg-2, so 1 matches.
			String condition = "id like 'g-%' and " + field + (column.getType() == int.class ? " = 7" : " = \"vg-2\"");
			int expected = column.getType() == int.class ? 2 : 1;
			assertEquals(name, expected, ((List<?>) contract.getMethod("find", String.class, String.class).invoke(service, condition, "id")).size());
			assertEquals(name, expected, contract.getMethod("count", String.class).invoke(service, condition));
			// Ordered id desc, the rows run g-2, g-1; page 2 of size 1 is g-1, so page numbers
			// start at 1.
			List<?> page = (List<?>) contract.getMethod("findForPage", String.class, int.class, int.class, String.class)
					.invoke(service, "id like 'g-%'", 2, 1, "id desc");
			assertEquals(name, "g-1", entity.getMethod("getId").invoke(page.get(0)));
			// Only the id column is selected; page 1 of size 5 holds both rows.
			List<?> columns = (List<?>) contract.getMethod("findForPage", String.class, String.class, int.class, int.class, String.class)
					.invoke(service, "id", "id like 'g-%'", 1, 5, "id");
			assertEquals(name, 2, columns.size());
			assertEquals(name, 2, ((List<?>) contract.getMethod("find", String.class, String.class, String.class)
					.invoke(service, "id", "id like 'g-%'", null)).size());
			// row is g-1 as read back above; update must report one changed row, and get must see
			// the new value.
			column.set(row, column.getType() == int.class ? (Object) 8 : "changed");
			assertEquals(name, 1, contract.getMethod("update", entity).invoke(service, row));
			assertEquals(name, column.get(row), column.get(get.invoke(service, "g-1")));
			assertEquals(name, 1, delete.invoke(service, "g-1"));
			assertEquals(name, 1, delete.invoke(service, "g-2"));
			assertNull(name, get.invoke(service, "g-1"));
		}
	}

	@Test
	public void conditionsOfSeveralTypesAndPaging() throws Exception {
		OrganizationService service = new OrganizationServiceImpl();
		// Three rows, t-o1 to t-o3, with orglevel 1 to 3 and update times one day apart.
		for (int i = 1; i <= 3; i++) {
			service.delete("t-o" + i);
			Organization org = new Organization("t-o" + i);
			org.setOrgName("org" + i);
			org.setOrglevel(i);
			org.setLastUpdateTime(new Date(1700000000000L + i * 86400000L));
			service.insert(org);
		}
		// The field name is written both orgLevel and orglevel, with single or double quotes; all
		// three rows must match, so '01' and "03" pick levels 1 and 3 and the time clause must
		// take in t-o2.
		List<Organization> list = service.find("id like 't-o%' and (orgLevel in ('01', \"03\") or lastUpdateTime < '2023-11-17 00:00:00')", "id");
		assertEquals(3, list.size());
		// Levels 2 and 3 satisfy >= '2', giving 2.
		assertEquals(2, service.count("id like 't-o%' and orglevel >= '2'"));
		// columns are SQL column names; with the highest level first, page 1 of size 1 is org3.
		assertEquals("org3", service.findForPage("org_name, id", "id like 't-o%'", 1, 1, "orglevel desc").get(0).getOrgName());
		// With only id selected, orgName is left null.
		assertNull(service.findForPage("id", "id like 't-o%'", 1, 1, null).get(0).getOrgName());
		// Blank and null conditions mean every row; the test uses >= because the table may hold
		// other rows.
		assertTrue(service.count("") >= 3);
		assertTrue(service.find(null, null).size() >= 3);
		try {
			// A malformed expression must throw.
			service.count("orglevel >");
			fail("syntax error");
		} catch (Exception expected) {
		}
		for (int i = 1; i <= 3; i++) {
			service.delete("t-o" + i);
		}
	}

	@Test
	public void keys() throws Exception {
		UserauthService users = new UserauthServiceImpl();
		Userauth user = new Userauth();
		user.setUsername("t-user");
		// The generated key is both returned and set on the entity.
		long id = users.insert(user);
		assertTrue(id > 0);
		assertEquals(id, user.getId());
		assertEquals("t-user", users.get(id).getUsername());
		assertEquals(1, users.count("id = " + id + " and username = 't-user'"));
		user.setTryTimes(3);
		assertEquals(1, users.update(user));
		assertEquals(3, users.find("id == '" + id + "'", null).get(0).getTryTimes());
		assertEquals(1, users.delete(id));
		assertNull(users.get(id));
		try {
			// An entity with no id must fail, and the wrapped cause's message must name 'id'.
			new OrganizationServiceImpl().insert(new Organization());
			fail("no id");
		} catch (Exception e) {
			assertTrue(e.getCause().getMessage(), e.getCause().getMessage().contains("'id'"));
		}
	}

	/** The DAOs in the (whereSql, orderBySql, parameters, selectFields) order, and sum. */
	@Test
	public void whereSqlDaoAndSum() throws Exception {
		RoleDaoImpl roles = new RoleDaoImpl();
		for (String id : new String[] { "t-r1", "t-r2" }) {
			roles.delete(id);
			Role role = new Role(id);
			// Each name is the id minus 't-', so r1 and r2.
			role.setName(id.substring(2));
			roles.insert(role);
		}
		// Positional ? parameters; id desc puts r2 first.
		List<Role> list = roles.find("id like ?", "id desc", new Object[] { "t-r%" }, "id, name");
		assertEquals("r2", list.get(0).getName());
		// Page 2 of size 1, ordered id desc, is r1.
		assertEquals("r1", roles.findForPage("id like ?", "id desc", new Object[] { "t-r%" }, 2, 1, null).get(0).getName());
		// substr(name, 2) takes 1 from r1 and 2 from r2, summing to 3.
		assertEquals(3, roles.sum("substr(name, 2)", "id like ?", new Object[] { "t-r%" }).intValue());
		assertEquals(2, roles.count("id like ?", new Object[] { "t-r%" }));
		assertEquals(2, roles.delete("t-r1") + roles.delete("t-r2"));
		assertNotNull(DBHelper.daoHelper);
	}
}
