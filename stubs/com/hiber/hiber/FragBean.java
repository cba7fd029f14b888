// Stand-in for the maker's unserved com.hiber module, written from the app's callers: the sticky EventBus event of a screen switch still on its way.
package com.hiber.hiber;

public class FragBean {
    private final Class targetFragmentClass;

    public FragBean(Class targetFragmentClass) {
        this.targetFragmentClass = targetFragmentClass;
    }

    public Class getTargetFragmentClass() {
        return targetFragmentClass;
    }
}
