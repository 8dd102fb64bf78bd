/*
 * Bean for the output of expression conversion: SQL with ? placeholders, the field name written
 * for each placeholder, the typed values, the condition list and one field name per condition.
 */
package cn.ixvitia.spat.db.gb.util;

import java.util.List;

/**
 * GBE表达式的转换结果
 */
public class Result {
	private String sql;
	private List<String> fields;
	private List<Object> values;
	/**
	 * Holds SqlTree conditions with the joining or/and strings between them, e.g. (a or b) and c
	 * gives five entries.
	 */
	private List<Object> sqlTree;
	private List<String> fieldList;

	public String getSql() {
		return sql;
	}

	public void setSql(String sql) {
		this.sql = sql;
	}

	public List<String> getFields() {
		return fields;
	}

	public void setFields(List<String> fields) {
		this.fields = fields;
	}

	public List<Object> getValues() {
		return values;
	}

	public void setValues(List<Object> values) {
		this.values = values;
	}

	public List<Object> getSqlTree() {
		return sqlTree;
	}

	public void setSqlTree(List<Object> sqlTree) {
		this.sqlTree = sqlTree;
	}

	public List<String> getFieldList() {
		return fieldList;
	}

	public void setFieldList(List<String> fieldList) {
		this.fieldList = fieldList;
	}
}
