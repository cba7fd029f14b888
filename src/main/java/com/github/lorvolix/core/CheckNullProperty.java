package com.github.lorvolix.core;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.query.WhereCondition;

/**
 * Equality condition that also matches NULL: a null value becomes "IS NULL".
 */
public class CheckNullProperty {

    public static WhereCondition eq(Property property, Object value) {
        if (value == null) {
            return property.isNull();
        }
        return property.eq(value);
    }
}
