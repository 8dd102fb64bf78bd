/*
 * Runtime class annotation naming an entity's table; without it Commons.getTableName uses the
 * class's simple name.
 */
package cn.ixvitia.spat.db.dal.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 表注解，name为实体对应的表名
 */
@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface Table {
	String name();
}
