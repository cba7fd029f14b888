/*
 * Four connection states, each holding an int code from 0 to 3 in the public state field.
 */
package com.vellanor.xble.core.cons;

public enum ConnState {
    CONNECTED(2),
    CONNECTING(1),
    DISCONNECTED(0),
    DISCONNECTING(3);

    public int state;

    ConnState(int state) {
        this.state = state;
    }
}
