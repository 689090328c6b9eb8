// Stand-in for LiteOrm's @PrimaryKey: the key field and how its value is assigned.
package com.litesuits.orm.db.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
    AssignType value();

    enum AssignType {
        //数据库自增，0 时由数据库分配
        AUTO_INCREMENT,
        //由应用自己赋值
        BY_MYSELF
    }
}
