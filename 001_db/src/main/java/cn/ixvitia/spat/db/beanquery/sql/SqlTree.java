/*
 * Holds one parsed condition of an expression: its field, how many values it takes, its bracket
 * depth, and a mutable list that callers fill through getValues.
 */
package cn.ixvitia.spat.db.beanquery.sql;

import java.util.ArrayList;
import java.util.List;

/**
 * GBE表达式中的一个条件：字段、值的个数、括号层级（最外层为1）及其值
 */
public class SqlTree {
	private String fieldName;
	private int count;
	private int level;
	private List<Object> values = new ArrayList<Object>();

	public SqlTree(String fieldName, int count, int level) {
		this.fieldName = fieldName;
		this.count = count;
		this.level = level;
	}

	public String getFieldName() {
		return fieldName;
	}

	public int getCount() {
		return count;
	}

	public int getLevel() {
		return level;
	}

	public List<Object> getValues() {
		return values;
	}
}
