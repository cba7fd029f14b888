// Stand-in for the maker's unserved com.hiber module, written from the app's callers: the answer to a permission request.
package com.hiber.impl;

public interface PermissedListener {
    void permissionResult(boolean isAllGranted, String[] permissions);
}
