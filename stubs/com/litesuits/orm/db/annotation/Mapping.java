// Stand-in for LiteOrm's @Mapping: a list field whose entities are stored with their parent.
package com.litesuits.orm.db.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Mapping {
    Relation value();

    /**
     * Only OneToMany exists here, unlike LiteOrm's Relation.
     */
    enum Relation {
        OneToMany
    }
}
