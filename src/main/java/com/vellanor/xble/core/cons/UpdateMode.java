/*
 * Three update modes coded 1 to 3 in the public mode field, with UNKNONW as 3.
 */
package com.vellanor.xble.core.cons;

public enum UpdateMode {

    MAIN_ONLY(1), MIX(2),UNKNONW(3);

    public int mode;

    UpdateMode(int mode) {
        this.mode = mode;
    }
}
