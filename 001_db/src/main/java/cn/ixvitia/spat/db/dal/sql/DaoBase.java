/*
 * Turns JDBC result set rows into Java values by choosing a ResultSet getter from the declared
 * type of a reflected field. getId reads only the first column of the current row. populateData
 * walks the remaining rows and creates one bean per row with the class's no-argument constructor.
 * For each bean it fills every field whose mapped column name appears among the result's column
 * labels, calling the field's setter through Commons. Both use the same type ladder and fall back
 * to getObject for any other type.
 */
package cn.ixvitia.spat.db.dal.sql;

import cn.ixvitia.spat.db.dal.util.Commons;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.sql.Date;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 
 *
 * 数据库操作基类
 * 封装基本的保存，查询，返回结果集等公共方法
 *
 */
public class DaoBase {
	
	
	
	/**
	 * Reads column 1 of the row the cursor is on; the caller must already have moved the cursor
	 * there with next.
	 */
	protected static Object getId(ResultSet resultSet,Field field) throws Exception{
		Object columnValueObj=null;
		
		Class<?> filedCls = field.getType();
		int columnIndex = 1;
		// For primitive and wrapper types JDBC returns 0 or false on SQL NULL, so an Integer field
		// gets 0 rather than null.
		if(filedCls.equals(int.class) || filedCls.equals(Integer.class)){
			columnValueObj = resultSet.getInt(columnIndex);
		}else if(filedCls.equals(String.class)){
			columnValueObj = resultSet.getString(columnIndex);
		}
		else if(filedCls.equals(boolean.class) || filedCls.equals(Boolean.class)){
			columnValueObj = resultSet.getBoolean(columnIndex);
		}
		else if(filedCls.equals(byte.class) || filedCls.equals(Byte.class)){
			columnValueObj = resultSet.getByte(columnIndex);
		}
		else if(filedCls.equals(byte[].class) || filedCls.equals(Byte[].class)){
			columnValueObj = resultSet.getBytes(columnIndex);
		}
		else if(filedCls.equals(short.class) || filedCls.equals(Short.class)){
			columnValueObj = resultSet.getShort(columnIndex);
		}
		else if(filedCls.equals(long.class) || filedCls.equals(Long.class)){
			columnValueObj = resultSet.getLong(columnIndex);
		}
		else if(filedCls.equals(float.class) || filedCls.equals(Float.class)){
			columnValueObj = resultSet.getFloat(columnIndex);
		}
		else if(filedCls.equals(double.class) || filedCls.equals(Double.class)){
			columnValueObj = resultSet.getDouble(columnIndex);
		}
		else if(filedCls.equals(BigDecimal.class)){
			columnValueObj = resultSet.getBigDecimal(columnIndex);
		}
		else if(filedCls.equals(Date.class)){
			columnValueObj = resultSet.getDate(columnIndex);
		}
		else if(filedCls.equals(Timestamp.class)){
			columnValueObj = resultSet.getTimestamp(columnIndex);
		}
		else if(filedCls.equals(java.util.Date.class)){
			// The java.util.Date is built from the Timestamp's milliseconds so the time of day is
			// kept; a NULL column stays null.
			Timestamp t = resultSet.getTimestamp(columnIndex);
			if(t!=null){
				columnValueObj = new java.util.Date(t.getTime());
			}
		}
		else if(filedCls.equals(Time.class)){
			columnValueObj = resultSet.getTime(columnIndex);
		}else{
			columnValueObj = resultSet.getObject(columnIndex);
		}
		
		return columnValueObj;
	}
	
	/**
	 * 返回结果集集合
	 * 
	 * @param resultSet
	 * @return
	 * @throws Exception
	 */
	protected static List<Object> populateData(ResultSet resultSet,Class<?> clazz) throws Exception {
		
		List<Object> dataList = new ArrayList<Object>();
		
		//获取javabean所有字段（带父类）
		List<Field> fieldList = Commons.getAllFields(clazz);
		
		//取出返回结果集元信息
		ResultSetMetaData rsmd = resultSet.getMetaData(); 
		//获取结果集列数
		int columnsCount = rsmd.getColumnCount(); 
		// Labels are lowercased into a set so field-to-column matching ignores case; for example,
		// a column labelled USER_ID matches a field whose mapped name is user_id.
		Set<String> columnNameList = new HashSet<String>();
		//获取列名
		for (int i = 0; i < columnsCount; i++) {
			columnNameList.add(rsmd.getColumnLabel(i+1).toLowerCase());
		}
		//循环结果集行
		while(resultSet.next()){
			// Needs an accessible no-argument constructor; each row gets a fresh instance, and an
			// empty result gives an empty list.
			Object bean = clazz.newInstance();
			//循环javabean属性
			for (Field f : fieldList) {
				// A field whose mapped column is absent from the result is left at its default
				// value.
				String columnName = Commons.getDBCloumnName(clazz,f).toLowerCase();
				if(columnNameList.contains(columnName)){
					
					Object columnValueObj=null;
					Class<?> filedCls = f.getType();
					if(filedCls.equals(int.class) || filedCls.equals(Integer.class)){
						// Values are read by the lowercased name; JDBC getters look up column
						// labels without regard to case.
						columnValueObj = resultSet.getInt(columnName);
					}else if(filedCls.equals(String.class)){
						columnValueObj = resultSet.getString(columnName);
					}
					else if(filedCls.equals(boolean.class) || filedCls.equals(Boolean.class)){
						columnValueObj = resultSet.getBoolean(columnName);
					}
					else if(filedCls.equals(byte.class) || filedCls.equals(Byte.class)){
						columnValueObj = resultSet.getByte(columnName);
					}
					else if(filedCls.equals(byte[].class) || filedCls.equals(Byte[].class)){
						columnValueObj = resultSet.getBytes(columnName);
					}
					else if(filedCls.equals(short.class) || filedCls.equals(Short.class)){
						columnValueObj = resultSet.getShort(columnName);
					}
					else if(filedCls.equals(long.class) || filedCls.equals(Long.class)){
						columnValueObj = resultSet.getLong(columnName);
					}
					else if(filedCls.equals(float.class) || filedCls.equals(Float.class)){
						columnValueObj = resultSet.getFloat(columnName);
					}
					else if(filedCls.equals(double.class) || filedCls.equals(Double.class)){
						columnValueObj = resultSet.getDouble(columnName);
					}
					else if(filedCls.equals(BigDecimal.class)){
						columnValueObj = resultSet.getBigDecimal(columnName);
					}
					else if(filedCls.equals(Date.class)){
						columnValueObj = resultSet.getDate(columnName);
					}
					else if(filedCls.equals(Timestamp.class)){
						columnValueObj = resultSet.getTimestamp(columnName);
					}
					else if(filedCls.equals(java.util.Date.class)){
						Timestamp t = resultSet.getTimestamp(columnName);
						if(t!=null){
							columnValueObj = new java.util.Date(t.getTime());
						}
					}
					else if(filedCls.equals(Time.class)){
						columnValueObj = resultSet.getTime(columnName);
					}else{
						columnValueObj = resultSet.getObject(columnName);
					}
					// Only non-null values reach the setter, so NULL columns of object type keep
					// the bean's field default, while primitives read as 0 or false are still set.
					if(columnValueObj!=null){
						Method setterMethod = Commons.getSetterMethod(clazz,f);
						setterMethod.invoke(bean, columnValueObj);
					}
				}
			}
			dataList.add(bean);
		}
		
		return dataList;
	}

}
