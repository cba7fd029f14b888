// Stand-in for the maker's unserved com.hiber module, written from the app's callers: how a RootMAActivity sets itself up.
package com.hiber.bean;

public class RootProperty {
    public int colorStatusBar;
    public int containId;
    public Class[] fragmentClazzs;
    public boolean fullScreen;
    public int layoutId;
    public String packageName;
    public boolean saveInstanceState;

    public void setColorStatusBar(int colorStatusBar) {
        this.colorStatusBar = colorStatusBar;
    }

    public void setContainId(int containId) {
        this.containId = containId;
    }

    public void setFragmentClazzs(Class[] fragmentClazzs) {
        this.fragmentClazzs = fragmentClazzs;
    }

    public void setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
    }

    public void setLayoutId(int layoutId) {
        this.layoutId = layoutId;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setSaveInstanceState(boolean saveInstanceState) {
        this.saveInstanceState = saveInstanceState;
    }
}
