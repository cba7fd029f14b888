/*
 * Two location outcomes, with success coded 0 and failure coded 1 in the public state field.
 */
package com.vellanor.xble.core.cons;

public enum GPSState {
    LOCATION_SUCCESS(0), LOCATION_FAILED(1);

    public int state;

    GPSState(int state) {
        this.state = state;
    }
}
