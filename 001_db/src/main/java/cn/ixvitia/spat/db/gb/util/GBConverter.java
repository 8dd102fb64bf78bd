/*
 * Turns a textual filter expression into SQL plus bound values for an entity class. The
 * ANTLR-generated GBELexer and GBEParser parse the text, with the class's DBFieldMapping
 * translating field names to columns. Each parsed value is then coerced to the Java type of the
 * matching class field. The converted values are dealt out in order to the SqlTree nodes.
 * checkExpression inspects a finished Result and accepts it only when the top-level connectors
 * contain no "or".
 */
package cn.ixvitia.spat.db.gb.util;

import cn.ixvitia.spat.db.beanquery.Mapping;
import cn.ixvitia.spat.db.beanquery.sql.SqlTree;
import cn.ixvitia.spat.db.beanquery.sql.antlr.GBELexer;
import cn.ixvitia.spat.db.beanquery.sql.antlr.GBEParser;
import cn.ixvitia.spat.db.dal.util.Commons;
import cn.ixvitia.spat.db.dal.util.DateUtils;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.antlr.runtime.ANTLRInputStream;
import org.antlr.runtime.CharStream;
import org.antlr.runtime.CommonTokenStream;
import org.antlr.runtime.TokenStream;

public class GBConverter {
	public static Result expression2Result(String expression,Class cls) throws Exception{

		Result res = null;

		// A null or whitespace-only expression skips parsing and falls through to the empty Result
		// below.
		if(expression != null && expression.trim().length() > 0){
			expression = expression.trim();

			Mapping mpp = DBFieldMapping.getMappingByClass(cls);

			// The text is encoded with the platform default charset. ANTLRInputStream built from a
			// bare stream decodes with that same default.
			InputStream is = new ByteArrayInputStream(expression.getBytes());
			CharStream cs = new ANTLRInputStream(is);
			GBELexer esl = new GBELexer(cs);
			TokenStream ts = new CommonTokenStream(esl);
			GBEParser esp = new GBEParser(ts);
			// The mapping must be set before parsing, since the parser resolves names while it
			// runs. The sql, fields, values and tree getters are only meaningful after
			// logicalExpression returns.
			esp.setMapping(mpp);
			esp.logicalExpression();

			res = new Result();
			res.setSql(esp.getSql());
			res.setFields(esp.getField());
			res.setValues(esp.getValues());
			res.setSqlTree(esp.getSqlTree());
			
			//获取字段信息
			List<String> fieldList = new ArrayList<String>();
			// The tree list mixes SqlTree nodes with other entries. checkExpression reads the odd
			// positions as connector strings. Only the nodes contribute a field name.
			for(Object obj : res.getSqlTree()){
				if(obj != null && obj instanceof SqlTree){
					SqlTree sqltree = (SqlTree) obj;
					fieldList.add(sqltree.getFieldName());
				}
			}
			res.setFieldList(fieldList);
			
			//手动判断类型category_id in ('02','01',"02")
			//判断类型，由于GBE的模糊判断实现的方式，默认当做字符串处理
			//导致类型判断存在问题
			
			for (int i = 0; i < res.getFields().size(); i++) {
				// fields and values are parallel lists. If the class has no such field, or the
				// value is null, the parsed value is kept as it is. So are types with no branch
				// below.
				String name = res.getFields().get(i);
				//获取对应的类属性
				Field field = Commons.getField(name,cls);
				//获取当前属性的值
				Object value = res.getValues().get(i);
				if(field != null && value != null){
					Class<?> valueType = field.getType();     
					//判断是什么类型
					
					
					if(valueType.equals(String.class)){
						//转换为字符串
						res.getValues().set(i, value.toString());
					}else if(valueType.equals(int.class) || valueType.equals(Integer.class)){
						//转换为整型
						res.getValues().set(i, Integer.parseInt(value.toString(),10));
					}else if(valueType.equals(long.class) || valueType.equals(Long.class)){
						//转换为长整型
						res.getValues().set(i, Long.parseLong(value.toString()));
					}else if(valueType.equals(short.class) || valueType.equals(Short.class)){
						// Parse failures such as "abc" for an int, short or long field throw
						// NumberFormatException out of this method. For example, "02" for an
						// Integer field becomes 2.
						res.getValues().set(i, Short.parseShort(value.toString()));
					}else if (valueType.equals(Date.class)) {
						//Date类型的解析，解析失败时保留原字符串
						String vstr = value.toString();
						// When DateUtils cannot parse the text, the original string is kept rather
						// than failing the whole expression.
						Date date = DateUtils.getDate(vstr);
						if(date != null){
							res.getValues().set(i, date);
						}else{
							res.getValues().set(i, vstr);
						}					
					}else if(valueType.equals(Timestamp.class)) {
						//Timestamp类型的解析，解析失败时保留原字符串
						String vstr = value.toString();
						Date date = DateUtils.getDate(vstr);
						if(date != null){
							// The Timestamp is derived from the parsed Date, so its precision is
							// whatever DateUtils.getDate produced.
							res.getValues().set(i,DateUtils.getTimestamp(date));
						}else{
							res.getValues().set(i, vstr);
						}					
					}else if(valueType.equals(boolean.class) || valueType.equals(Boolean.class)){
						//转为boolean类型
						res.getValues().set(i, Boolean.parseBoolean(value.toString()));
					}else if(valueType.equals(double.class) || valueType.equals(Double.class)){
						res.getValues().set(i, Double.parseDouble(value.toString()));
					}else if(valueType.equals(float.class) || valueType.equals(Float.class)){
						res.getValues().set(i, Float.parseFloat(value.toString()));
					}else if(valueType.equals(byte.class) || valueType.equals(Byte.class)){
						res.getValues().set(i, Byte.parseByte(value.toString()));
					}else if(valueType.equals(byte[].class) || valueType.equals(Byte[].class)){
						//转为二进制类型
						res.getValues().set(i, value);
					}else if (valueType.equals(BigDecimal.class)){
						//解析为BigDecimal类型
						res.getValues().set(i, new BigDecimal(value.toString()));
					}else if (valueType.equals(java.sql.Date.class)){
						//解析为sql.Date类型
						Date date = DateUtils.getDate("yyyy-MM-dd", value.toString());
						// Unlike the Date branch, a failed parse leaves the original value in
						// place without converting it to a string first. The Time branch below
						// behaves the same way.
						if(date != null){
							res.getValues().set(i, new java.sql.Date(date.getTime()));
						}

					}else if (valueType.equals(Time.class)){
						//sql.Time类型的判断
						Date date = DateUtils.getDate("HH:mm:ss", value.toString());
						if(date != null){
							res.getValues().set(i, new Time(date.getTime()));
						}
					}
				}               
			}

			//将值依次分配到各SqlTree节点
			int index = 0;
			// Conversion has to finish first so the nodes receive typed values. Each node consumes
			// getCount values from a single running index. For "a = 1 and b in (2,3)", counts 1
			// and 2 give the first node [v0] and the second [v1, v2]. The counts must not add up
			// to more than the values list holds.
			for(Object obj : res.getSqlTree()){
				if(obj != null && obj instanceof SqlTree){
					SqlTree st = (SqlTree) obj;
					for(int i = 0;i < st.getCount();i++){
						st.getValues().add(res.getValues().get(index));
						index++;
					}
				}
			}

		}else{
			// Empty lists rather than nulls let callers iterate without null checks. Only sql
			// stays null.
			res = new Result();
			res.setSql(null);
			res.setFields(new ArrayList<String>());
			res.setFieldList(new ArrayList<String>());
			res.setValues(new ArrayList<Object>());
			res.setSqlTree(new ArrayList<Object>());
		}

		return res;

	}

	//检测表达式是否合格，仅判断最外层是否只包含and，
	//例：filed1 = 'a' and field2 or field3 == 'b' 条件失败
	public static boolean checkExpression(Result res){
		// An empty Result, as built for a blank expression, fails this check just as a null tree
		// does.
		List<Object> sqlTree = res.getSqlTree();
		if(sqlTree == null){
			return false;
		}
		if(sqlTree.size() == 0){
			return false;
		}
		List<String> list = new ArrayList<String>();
		// Even positions are read as SqlTree nodes and odd positions as the connector strings
		// between them.
		for(int i = 0; i < sqlTree.size(); i += 2){
			SqlTree stree = (SqlTree) sqlTree.get(i);
			// A level-1 node contributes the connector after it. A level-2 node contributes its
			// connector only when the node two places ahead is back at level 1. For "a = 1 and b =
			// 2" the collected list is ["and"], which passes, while "a = 1 or b = 2" fails.
			if(stree.getLevel() == 1){
				if(i+1 < sqlTree.size()){
					list.add((String) sqlTree.get(i+1));
				}
			}
			else if(stree.getLevel() == 2 && i+2 < sqlTree.size()){
				SqlTree stree2 = (SqlTree) sqlTree.get(i+2);
				if(stree2.getLevel() == 1){
					list.add((String) sqlTree.get(i+1));
				}
			}
		}
		for(String s : list){
			if("or".equals(s)){
				return false;
			}
		}
		return true;
	}
}
