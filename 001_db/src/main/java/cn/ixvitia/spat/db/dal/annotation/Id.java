/*
 * Runtime field annotation marking primary-key fields, which Commons.getIdFields and
 * getColumnFields use to split key fields from the rest.
 */
package cn.ixvitia.spat.db.dal.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 主键注解，insertable表示插入时是否写入主键值
 */
@Target({ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface Id {
	boolean insertable() default true;
}
