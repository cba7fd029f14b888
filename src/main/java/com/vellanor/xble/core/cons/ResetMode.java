/*
 * Two modes with negative codes in the public mode field: reset is -1 and go on is -2.
 */
package com.vellanor.xble.core.cons;

public enum ResetMode {
    RESET(-1), GO_ON(-2);

    public int mode;

    ResetMode(int mode) {
        this.mode = mode;
    }
}
