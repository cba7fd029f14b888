// Stand-in for the maker's unserved com.hiber module, written from the app's callers: receives EventBus posts of one class for a RootFrag.
package com.hiber.impl;

public abstract class RootEventListener<T> {

    public abstract void getData(T t);

    /** True: delivered only while the screen is the one showing. */
    public boolean isCurrentPageEffectOnly() {
        return false;
    }
}
