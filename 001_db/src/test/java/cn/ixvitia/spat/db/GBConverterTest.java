/*
 * Checks that GBConverter.expression2Result turns a text condition into SQL with ? placeholders.
 * Field names map to columns without regard to case, quoted or bare values become the field's Java
 * type, and each condition records its bracket depth. The resulting SQL and values go straight
 * into Session.createQuery, and checkExpression accepts or rejects the condition list. Test rows
 * are deleted after each test.
 */
package cn.ixvitia.spat.db;

import static org.junit.Assert.*;

import cn.ixvitia.spat.db.TestDb.Auth;
import cn.ixvitia.spat.db.TestDb.Org;
import cn.ixvitia.spat.db.beanquery.sql.SqlTree;
import cn.ixvitia.spat.db.dal.annotation.Column;
import cn.ixvitia.spat.db.dal.sql.select.Query;
import cn.ixvitia.spat.db.gb.util.DBFieldMapping;
import cn.ixvitia.spat.db.gb.util.GBConverter;
import cn.ixvitia.spat.db.gb.util.Result;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.After;
import org.junit.Test;

/** GBE condition expressions in field names become SQL with typed values. */
public class GBConverterTest {

	@After
	public void clean() throws Exception {
		TestDb.clean();
	}

	@Test
	public void expressionToRows() throws Exception {
		for (int i = 1; i <= 4; i++) {
			TestDb.helper().session.save(new Org("t-g" + i, "org" + i, i, i % 2 == 0 ? "bj" : "sh"));
		}
		// Either quote style works; OrgName maps to org_name, and "3" becomes Integer 3 because
		// orglevel is an int.
		Result res = GBConverter.expression2Result("OrgName = 'org1' OR (orglevel >= \"3\" and city in ('bj', \"gz\"))", Org.class);
		assertEquals("org_name = ? or (orglevel >= ? and city in (?, ?))", res.getSql());
		// Fields keep the names as written in the expression, one per placeholder, so city appears
		// twice for its two-value in list.
		assertEquals(Arrays.asList("OrgName", "orglevel", "city", "city"), res.getFields());
		assertEquals(Arrays.<Object> asList("org1", 3, "bj", "gz"), res.getValues());
		// The converted SQL is wrapped in brackets so the added and applies to the whole or;
		// without them only the right-hand branch would be limited to t-g rows.
		Query q = TestDb.helper().session.createQuery(Org.class, "(" + res.getSql() + ") and id like 't-g%'")
				.addParam(res.getValues()).setOrderBy("id");
		List<?> list = q.list();
		// Rows are t-g1 sh, t-g2 bj, t-g3 sh and t-g4 bj at levels 1 to 4: t-g1 matches org1, and
		// only t-g4 has level 3 or more with city bj.
		assertEquals(2, list.size());
		assertEquals("t-g1", ((Org) list.get(0)).getId());
		assertEquals("t-g4", ((Org) list.get(1)).getId());
	}

	@Test
	public void valuesTakeTheFieldType() throws Exception {
		Result res = GBConverter.expression2Result("orglevel in ('02', \"3\") and lastUpdateTime < '2024-01-02 03:04:05' and orgName like \"%x%\"", Org.class);
		assertEquals("orglevel in (?, ?) and last_update_time < ? and org_name like ?", res.getSql());
		// '02' and "3" both become the int values 2 and 3.
		assertEquals(Arrays.<Object> asList(2, 3), res.getValues().subList(0, 2));
		// The deprecated constructor counts years from 1900 and months from 0, so this is
		// 2024-01-02 03:04:05 local time.
		assertEquals(new Date(124, 0, 2, 3, 4, 5), res.getValues().get(2));
		// FieldList has one entry per condition, so orglevel appears once even though its in list
		// has two values.
		assertEquals(Arrays.asList("orglevel", "lastUpdateTime", "orgName"), res.getFieldList());
		SqlTree in = (SqlTree) res.getSqlTree().get(0);
		assertEquals(2, in.getCount());
		assertEquals(Arrays.<Object> asList(2, 3), in.getValues());

		// Auth's id is a long, so 7 becomes 7L, while tryTimes is an int and -1 stays Integer; ==
		// comes out as =.
		res = GBConverter.expression2Result("id == 7 and tryTimes != -1", Auth.class);
		assertEquals("id = ? and try_times != ?", res.getSql());
		assertEquals(Arrays.<Object> asList(7L, -1), res.getValues());
		// Text that no date pattern accepts is kept as a String instead of failing.
		assertEquals("kept as text", GBConverter.expression2Result("lastUpdateTime = 'kept as text'", Org.class).getValues().get(0));
	}

	@Test
	public void levelsAndCheckExpression() throws Exception {
		// The tree reads orgName at level 2, or, city at level 2, and, then orglevel at level 1.
		Result res = GBConverter.expression2Result("(orgName = 'a' or city = 'b') and orglevel = 1", Org.class);
		List<Object> tree = res.getSqlTree();
		assertEquals(5, tree.size());
		assertEquals(2, ((SqlTree) tree.get(0)).getLevel());
		assertEquals("or", tree.get(1));
		assertEquals(1, ((SqlTree) tree.get(4)).getLevel());
		// In these cases an or inside brackets passes and an or at the top level fails.
		assertTrue(GBConverter.checkExpression(res));
		assertTrue(GBConverter.checkExpression(GBConverter.expression2Result("orgName = 1 and (city = 2 or orglevel = 3)", Org.class)));
		assertFalse(GBConverter.checkExpression(GBConverter.expression2Result("orgName = 1 or city = 2", Org.class)));
		// Each extra pair of brackets adds one level above the outermost 1, so double brackets
		// give 3.
		assertEquals(3, ((SqlTree) GBConverter.expression2Result("((city = 'a'))", Org.class).getSqlTree().get(0)).getLevel());

		// Blank input gives null SQL but an empty value list, not null, and checkExpression
		// rejects it.
		Result blank = GBConverter.expression2Result("  ", Org.class);
		assertNull(blank.getSql());
		assertTrue(blank.getValues().isEmpty());
		assertFalse(GBConverter.checkExpression(blank));
	}

	@Test
	public void syntaxErrorsThrow() {
		// Each string breaks the grammar in a different way: no value, no operator, a dangling
		// and, an unclosed bracket, an empty in list, a stray character.
		for (String bad : new String[] { "orgName = ", "orgName 'a'", "orgName = 'a' and", "(city = 'a'", "city in ()", "city = 'a' #" }) {
			try {
				GBConverter.expression2Result(bad, Org.class);
				fail(bad);
			} catch (Exception expected) {
			}
		}
	}

	/**
	 * The field name gbid differs from its column group_id; the lookups below use keys that equal
	 * neither exactly.
	 */
	public static class Grouped {
		@Column(name = "group_id")
		private int gbid;
	}

	@Test
	public void fieldMapping() throws Exception {
		assertEquals("org_name", DBFieldMapping.getMappingByClass(Org.class).get("OrgName"));
		// An unknown name maps to null instead of throwing.
		assertNull(DBFieldMapping.getMappingByClass(Org.class).get("nothing"));
		assertEquals("group_id", DBFieldMapping.getMappingByClass(Grouped.class).get("GroupBuyId"));
		assertEquals("group_id", DBFieldMapping.getMapping(Grouped.class).get("groupid"));
		// The field-limit mapping resolves names the same way and also exposes its field list,
		// with orgName first.
		DBFieldMapping.MappingImpl4FieldLimit limit = DBFieldMapping.getMappingByClass4FieldLimit(Org.class);
		assertEquals("org_name", limit.get("orgname"));
		assertEquals("orgName", limit.getFieldList().get(0).getName());
	}
}
