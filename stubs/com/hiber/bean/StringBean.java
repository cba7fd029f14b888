// Stand-in for the maker's unserved com.hiber module, written from the app's callers: the texts of the permission-refused dialog.
package com.hiber.bean;

public class StringBean {
    public String title;
    public String content;
    public String cancel;
    public String ok;

    public StringBean(String title, String content, String cancel, String ok) {
        this.title = title;
        this.content = content;
        this.cancel = cancel;
        this.ok = ok;
    }
}
