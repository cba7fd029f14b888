/*
 * Serializable, cloneable base whose clone returns a shallow field-by-field copy.
 */
package com.github.lorvolix.bean;

import java.io.Serializable;

public class BaseDbBean implements Serializable, Cloneable {

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
