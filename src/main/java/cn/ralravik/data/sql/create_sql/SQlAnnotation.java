/*
 * Marks a field for the table generator; runtime retention lets reflection see it, and an
 * annotation with no value means NORMAL.
 */
package cn.ralravik.data.sql.create_sql;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 *
 * 数据库注解
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface SQlAnnotation {
    public enum Type {KEY, NORMAL, NO_USE}

    Type value() default Type.NORMAL;
}
