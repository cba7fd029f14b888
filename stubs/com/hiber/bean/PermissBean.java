// Stand-in for the maker's unserved com.hiber module, written from the app's callers: what the permission-refused dialog shows.
package com.hiber.bean;

import android.graphics.drawable.Drawable;

public class PermissBean {
    public Drawable icon;
    public StringBean strings;

    public PermissBean(Drawable icon, StringBean strings) {
        this.icon = icon;
        this.strings = strings;
    }
}
