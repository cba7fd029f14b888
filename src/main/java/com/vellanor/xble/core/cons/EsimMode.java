/*
 * Five modes numbered 0 to 4 in declaration order, exposed through the public mode field.
 */
package com.vellanor.xble.core.cons;

public enum EsimMode {

    REGISTER(0), UNREGISTER(1), DELETED_PROFILE(2), EID(3), ACTIVE(4);

    public int mode;

    EsimMode(int mode) {
        this.mode = mode;
    }
}
