/*
 * Two transfer modes in the public mode field: SLIEN is coded 0 and NORMAL is coded 1.
 */
package com.vellanor.xble.core.cons;

public enum TransMode {
    SLIEN(0), NORMAL(1);

    public int mode;

    TransMode(int mode) {
        this.mode = mode;
    }
}
