/*
 * Exercises OrganizationService in-process rather than through a remote call, using two fixed ids
 * so the run can be repeated.
 */
package cn.ixvitia.spat.ums.gaea.example;

import cn.ixvitia.spat.ums.gaea.contract.OrganizationService;
import cn.ixvitia.spat.ums.gaea.entity.Organization;

import com.bj58.spat.gaea.server.contract.annotation.ServiceBehavior;

import java.util.Date;
import java.util.List;

/**
 * Does the Gaea server's part for OrganizationService: creates the @ServiceBehavior class that
 * implements the contract and calls its operations, printing each result.
 */
public class OrganizationExample {

	public static void main(String[] args) throws Exception {
		// The implementation is loaded by name, so it only has to be on the runtime classpath; if
		// it is absent, ClassNotFoundException ends the run.
		Class<?> impl = Class.forName("cn.ixvitia.spat.ums.gaea.service.OrganizationServiceImpl");
		if (!impl.isAnnotationPresent(ServiceBehavior.class)) {
			throw new IllegalStateException(impl + " is no @ServiceBehavior");
		}
		// This needs an accessible no-arg constructor; otherwise reflection throws before any call
		// is made.
		OrganizationService service = (OrganizationService) impl.getDeclaredConstructor().newInstance();
		// Deletes rows left over from an earlier run, so the inserts below start with no rows
		// using these ids.
		service.delete("example-1");
		service.delete("example-2");

		Organization bj = new Organization("example-1");
		bj.setOrgName("Beijing");
		bj.setCity("bj");
		bj.setOrglevel(1);
		bj.setLastUpdateTime(new Date());
		// lastUpdateTime is never set on this object, so it stays null.
		Organization sh = new Organization("example-2");
		sh.setOrgName("Shanghai");
		sh.setCity("sh");
		sh.setOrglevel(2);
		System.out.println("insert: " + service.insert(bj) + ", " + service.insert(sh));
		System.out.println("get example-1: " + service.get("example-1").getOrgName());
		// Of the two inserted rows, only example-2 has orglevel 2 or more.
		print("find orglevel >= 2", service.find("id like 'example-%' and orglevel >= 2", "id"));
		print("findForPage page 2 of 1", service.findForPage("id like 'example-%'", 2, 1, "id"));
		System.out.println("count city in ('bj', 'sh'): " + service.count("id like 'example-%' and city in ('bj', 'sh')"));
		sh.setOrgName("Shanghai East");
		// Concatenation is evaluated left to right, so update runs before get and the printed name
		// is the stored one.
		System.out.println("update example-2: " + service.update(sh) + " -> " + service.get("example-2").getOrgName());
		System.out.println("delete: " + service.delete("example-1") + ", " + service.delete("example-2"));
		System.out.println("get example-1 after delete: " + service.get("example-1"));
	}

	/**
	 * Prints the label and a colon, then " id=orgName" for each element; an empty list prints only
	 * the label and colon.
	 */
	private static void print(String what, List<Organization> list) {
		StringBuilder sb = new StringBuilder(what).append(":");
		for (Organization org : list) {
			sb.append(' ').append(org.getId()).append('=').append(org.getOrgName());
		}
		System.out.println(sb);
	}
}
