/*
 * Serializable result of a firmware check: an update flag, current and new version strings, a size
 * and a list of release notes, read and written through getters and setters.
 */
package com.melrilix.common.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 检查固件是否更新+可以升级的数据包大小
 */
public class FWUpdateBean implements Serializable {
    private boolean hasUpdate;//false is latest,true is new
    private String current_version;//example v1.1.0.9
    private String new_version;//example v.1.1.0.0
    /**
     * An int, so values above 2,147,483,647 cannot be held.
     */
    private int size;

    /**
     * Neither constructor sets it, so it stays null until setReleastNoteList is called, and
     * toString leaves it out.
     */
    private List<String> releastNoteList;//FW 发布日志

    /**
     * Leaves hasUpdate false, both version strings null and size 0.
     */
    public FWUpdateBean() {
    }

    public FWUpdateBean(boolean hasUpdate, String current_version, String new_version, int size) {
        this.hasUpdate = hasUpdate;
        this.current_version = current_version;
        this.new_version = new_version;
        this.size = size;
    }

    @Override
    public String toString() {
        return "FWUpdateBean{" +
                "hasUpdate=" + hasUpdate +
                ", current_version='" + current_version + '\'' +
                ", new_version='" + new_version + '\'' +
                ", size=" + size +
                '}';
    }

    public String getCurrent_version() {
        return current_version;
    }

    public String getNew_version() {
        return new_version;
    }

    /**
     * Returns the stored list reference, so changes made through it show in this bean.
     */
    public List<String> getReleastNoteList() {
        return releastNoteList;
    }

    public int getSize() {
        return size;
    }

    public boolean isHasUpdate() {
        return hasUpdate;
    }

    public void setCurrent_version(String current_version) {
        this.current_version = current_version;
    }

    public void setHasUpdate(boolean hasUpdate) {
        this.hasUpdate = hasUpdate;
    }

    public void setNew_version(String new_version) {
        this.new_version = new_version;
    }

    public void setReleastNoteList(List<String> releastNoteList) {
        this.releastNoteList = releastNoteList;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
