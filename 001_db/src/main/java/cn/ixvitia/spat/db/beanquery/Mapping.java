/*
 * Looks up the column name that a field key maps to.
 */
package cn.ixvitia.spat.db.beanquery;

/**
 * 字段名到列名的映射
 */
public interface Mapping {
	public String get(String key);
}
