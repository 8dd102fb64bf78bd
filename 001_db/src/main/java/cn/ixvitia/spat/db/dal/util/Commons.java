/*
 * Reflection helpers that turn an annotated entity class into table and column names, split key
 * fields from the rest, read field values and bind values to a PreparedStatement. getAllFields is
 * the base walk. getColumnFields, getIdFields, getField and the key helpers all filter or read its
 * list, so their field order runs from the topmost superclass down. The key helpers look only at
 * the first @Id field.
 */
package cn.ixvitia.spat.db.dal.util;

import cn.ixvitia.spat.db.dal.annotation.Column;
import cn.ixvitia.spat.db.dal.annotation.Id;
import cn.ixvitia.spat.db.dal.annotation.NotDBColumn;
import cn.ixvitia.spat.db.dal.annotation.Table;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.sql.PreparedStatement;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

/**
 * 实体注解的读取与参数赋值
 */
public class Commons {

	/**
	 * @Table的name，没有注解时取类名
	 */
	public static String getTableName(Class<?> clazz) {
		Table table = clazz.getAnnotation(Table.class);
		return table != null ? table.name() : clazz.getSimpleName();
	}

	/**
	 * 类及其父类的全部表字段，父类在前；static与@NotDBColumn字段除外
	 */
	public static List<Field> getAllFields(Class<?> clazz) {
		List<Field> list = new ArrayList<Field>();
		// Ends the recursion: Object and a null superclass add no fields.
		if (clazz == null || clazz == Object.class) {
			return list;
		}
		// Adding the superclass's list first puts parent fields before child fields, so a subclass
		// with no fields of its own gets its parent's list unchanged.
		list.addAll(getAllFields(clazz.getSuperclass()));
		for (Field field : clazz.getDeclaredFields()) {
			if (Modifier.isStatic(field.getModifiers()) || field.isAnnotationPresent(NotDBColumn.class)) {
				continue;
			}
			// Lets later field.get calls on the returned fields reach private fields.
			field.setAccessible(true);
			list.add(field);
		}
		return list;
	}

	/**
	 * 非主键的表字段
	 */
	public static List<Field> getColumnFields(Class<?> clazz) {
		List<Field> list = new ArrayList<Field>();
		for (Field field : getAllFields(clazz)) {
			if (!field.isAnnotationPresent(Id.class)) {
				list.add(field);
			}
		}
		return list;
	}

	public static List<Field> getIdFields(Class<?> clazz) {
		List<Field> list = new ArrayList<Field>();
		for (Field field : getAllFields(clazz)) {
			if (field.isAnnotationPresent(Id.class)) {
				list.add(field);
			}
		}
		return list;
	}

	/**
	 * @Column的name，没有注解时取字段名
	 */
	public static String getDBCloumnName(Class<?> clazz, Field field) {
		Column column = field.getAnnotation(Column.class);
		return column != null ? column.name() : field.getName();
	}

	/**
	 * 第一个主键字段的值，没有主键字段时为null
	 */
	public static Object getPKValue(Object t) throws Exception {
		List<Field> idList = getIdFields(t.getClass());
		// For example, Auth's only @Id is a long that starts at 0, so a new Auth yields Long 0,
		// which hasPKValue treats as unset.
		return idList.isEmpty() ? null : getValue(t, idList.get(0));
	}

	/**
	 * null、Integer 0和Long 0都算没有设置主键
	 */
	public static boolean hasPKValue(Object t) throws Exception {
		Object id = getPKValue(t);
		// Only Integer 0 and Long 0 count as zero, because equals compares types too; a Short 0 or
		// the String "0" counts as a set key.
		return id != null && !id.equals(Integer.valueOf(0)) && !id.equals(Long.valueOf(0L));
	}

	public static boolean hasValue(Object t, Field field) throws Exception {
		return getValue(t, field) != null;
	}

	public static Object getValue(Object t, Field field) throws Exception {
		field.setAccessible(true);
		return field.get(t);
	}

	public static Method getSetterMethod(Class<?> clazz, Field field) throws Exception {
		String name = field.getName();
		// Capitalises the first letter to form the setter name, e.g. orgName gives setOrgName. It
		// needs a public method that takes exactly the field's type; otherwise getMethod throws
		// NoSuchMethodException.
		return clazz.getMethod("set" + name.substring(0, 1).toUpperCase() + name.substring(1), field.getType());
	}

	/**
	 * null按空值赋值，java.util.Date按Timestamp赋值，其余交给驱动
	 */
	public static void setPara4PS(PreparedStatement ps, Object value, int index) throws Exception {
		if (value == null) {
			ps.setNull(index, Types.NULL);
		} else if (value.getClass().equals(java.util.Date.class)) {
			ps.setTimestamp(index, new Timestamp(((java.util.Date) value).getTime()));
		} else {
			ps.setObject(index, value);
		}
	}

	/**
	 * 按字段名或列名查找字段，不区分大小写，找不到返回null
	 */
	public static Field getField(String name, Class<?> clazz) {
		if (name == null) {
			return null;
		}
		for (Field field : getAllFields(clazz)) {
			// Accepts either the Java field name or the column name, so orgname and org_name both
			// find Org.orgName; the first match in hierarchy order wins.
			if (name.equalsIgnoreCase(field.getName()) || name.equalsIgnoreCase(getDBCloumnName(clazz, field))) {
				return field;
			}
		}
		return null;
	}
}
