/*
 * Builds and caches, per entity class, a map from lower-cased Java field name to database column
 * name, with Commons supplying the fields and column names. Queries go through Mapping.get.
 * MappingImpl only translates names. MappingImpl4FieldLimit also records each requested key and
 * its Field in call order. The plain mappings are kept in one cache filled under a lock. The
 * field-limit variant keeps its name map in a second cache and hands every caller a fresh wrapper,
 * so the recording lists are never shared between callers.
 */
package cn.ixvitia.spat.db.gb.util;

import cn.ixvitia.spat.db.beanquery.Mapping;
import cn.ixvitia.spat.db.dal.util.Commons;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class DBFieldMapping {
	/**
	 * Initial capacity 10 with load factor 1.0, so the table is only resized after ten classes are
	 * cached.
	 */
	private static Map<Class<?>,Mapping> mappings = new ConcurrentHashMap<Class<?>,Mapping>(10,1.0f);
	protected final static Log logger = LogFactory.getLog(DBFieldMapping.class);
	private static Map<Class<?>,Mapping> map = new ConcurrentHashMap<Class<?>,Mapping>(10,1.0f);
			
	//直接比较使用
	private static Mapping createMapping(Class<?> cls){
		List<Field> fieldList = Commons.getAllFields(cls);
		Map<String,String> fieldMapping = new HashMap<String,String>(fieldList.size());
		for(Field f : fieldList){			
			String dbCloumnName = Commons.getDBCloumnName(cls, f);
			String fieldName = f.getName().toLowerCase();	    		
			// The three group-id spellings become interchangeable keys for one column. A field
			// named gbId answers to groupid, groupbuyid and gbid alike. If a class declares two of
			// them, the one later in fieldList overwrites all three keys.
			if("groupid".equals(fieldName) || "groupbuyid".equals(fieldName) || "gbid".equals(fieldName)){ 
				//对groupid的定义进行兼容
				fieldMapping.put("groupid", dbCloumnName);
				fieldMapping.put("groupbuyid", dbCloumnName);
				fieldMapping.put("gbid", dbCloumnName);
			}else{
				fieldMapping.put(fieldName, dbCloumnName);
			}
		}
		return new MappingImpl(fieldMapping);
	}
	
	// 字段以list的形式展现出来，然后再转变成map存储。
	private static Mapping createMapping4FieldLimit(final Class<?> cls){
		List<Field> fieldList = Commons.getAllFields(cls);
		Map<String,String> fieldMapping = new HashMap<String,String>(fieldList.size());
		for(Field f : fieldList){			
			String dbCloumnName = Commons.getDBCloumnName(cls, f);
			String fieldName = f.getName().toLowerCase();	    		
			if("groupid".equals(fieldName) || "groupbuyid".equals(fieldName) || "gbid".equals(fieldName)){ 
				//对groupid的定义进行兼容
				fieldMapping.put("groupid", dbCloumnName);
				fieldMapping.put("groupbuyid", dbCloumnName);
				fieldMapping.put("gbid", dbCloumnName);
			}else{
				fieldMapping.put(fieldName, dbCloumnName);
			}
		}
		return new MappingImpl4FieldLimit(fieldMapping,cls);
	}
			
	public static Mapping getMapping(Class<?> cls) throws Exception{
			return DBFieldMapping.getMappingByClass(cls);
	}
	
	public static Mapping getMappingByClass(Class<?> cls) throws Exception{
		Mapping mpp = mappings.get(cls);
		if(mpp != null) return mpp;
		// Double-checked creation: the second lookup inside the lock stops two threads that both
		// missed from building the mapping twice.
		synchronized(mappings){
			mpp = mappings.get(cls);
			if(mpp != null) return mpp;		
			mpp = createMapping(cls);
			mappings.put(cls, mpp);
			return mpp;
		}
	}
		
	public static MappingImpl4FieldLimit getMappingByClass4FieldLimit(Class<?> cls) throws Exception{
		Mapping mpp = map.get(cls);
		if(mpp == null){
			mpp = createMapping4FieldLimit(cls);
			map.put(cls, mpp);
		}
		MappingImpl4FieldLimit mpf = (MappingImpl4FieldLimit) mpp;
		// Only the name map comes from the cache. A new wrapper gives each caller empty fields and
		// fieldList lists, so one query's recorded keys do not leak into another.
		return new MappingImpl4FieldLimit(mpf.getFieldMapping(),cls);
	}
	
	public static class MappingImpl implements Mapping{
		private Map<String,String> fieldMapping;
		
		public MappingImpl(Map<String,String> mappings){
			this.fieldMapping = mappings;
		}
		
		public String get(String key) {
			String field = null;
			try{
				// Keys match case-insensitively because every stored key is lower-cased. An
				// unknown key is logged and returns null. A null key throws from toLowerCase, is
				// caught the same way and also returns null.
				field = fieldMapping.get(key.toLowerCase());
	            if(field==null){
	            	throw new NullPointerException("Field name  \"" + key + "\" can't find,Maybe name can't correctly, or class object don't match...");
	            }
			}catch(NullPointerException npe){
				logger.error(npe);
			}
			return field;
		}

	}
	
	public static class MappingImpl4FieldLimit implements Mapping{
		
		private Map<String,String> fieldMapping;
		private Class<?> cls;
		
		public Map<String, String> getFieldMapping() {
			return fieldMapping;
		}

		private List<String> fields = new ArrayList<String>();
		
		private List<Field> fieldList = new ArrayList<Field>();
		
		public MappingImpl4FieldLimit(Map<String,String> mappings,Class<?> cls){
			this.fieldMapping = mappings;
			this.cls = cls;
		}
		
		public List<String> getFields() {
			return fields;
		}
		
		public List<Field> getFieldList(){
			return fieldList;
		}

		public String get(String key) {
			String field = null;
			try{
				field = fieldMapping.get(key.toLowerCase());	

				Field f = Commons.getField(field, cls);	

				// Each call appends exactly one entry to both lists, in call order, even when the
				// key did not resolve.
				fields.add(key);
				fieldList.add(f);

	            if(field==null){
	            	throw new NullPointerException("Field name  \"" + key + "\" can't find,Maybe name can't correctly, or class object don't match...");
	            }
			}catch(NullPointerException npe){
				logger.error(npe);
			}
			return field;
		}
	}
	
}
