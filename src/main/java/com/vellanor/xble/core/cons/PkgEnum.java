/*
 * Marks a packet as normal (0) or lost (1) through the public type field.
 */
package com.vellanor.xble.core.cons;

public enum PkgEnum {
    NORMAL(0),
    LOST_PKG(1);

    public int type;

    PkgEnum(int type) {
        this.type = type;
    }
}
