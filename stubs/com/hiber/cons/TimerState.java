// Stand-in for the maker's unserved com.hiber module, written from the app's callers: when a RootFrag's own timer runs.
package com.hiber.cons;

public enum TimerState {
    /** Runs while the screen shows; stops while it is hidden or paused. */
    ON_BUT_OFF_WHEN_HIDE_AND_PAUSE
}
