// Stand-in for the maker's unserved com.hiber module, written from the app's callers: a permission answer that is also told when the user went to the settings.
package com.hiber.impl;

public interface Permissed2Listener extends PermissedListener {
    void toSettingCallback();
}
