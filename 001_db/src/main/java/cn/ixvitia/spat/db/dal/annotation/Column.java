/*
 * Runtime field annotation naming the column; without it Commons.getDBCloumnName uses the Java
 * field name.
 */
package cn.ixvitia.spat.db.dal.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 字段注解，name为字段对应的列名
 */
@Target({ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface Column {
	String name();
}
