/*
 * Six signal-check states numbered 0 to 5 in declaration order, held in the public state field.
 */
package com.vellanor.xble.core.cons;

public enum RssiState {
    SUCCESS(0), NOT_CONNECTED(1), FAR_AWAY(2), FAILED(3), RESPECT(4), INIT(5);

    public int state;

    RssiState(int state) {
        this.state = state;
    }
}
