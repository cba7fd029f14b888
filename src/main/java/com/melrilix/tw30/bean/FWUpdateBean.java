/*
 * Carries one firmware update's data. The constructor fills the current and latest version codes,
 * package size, download URLs and zip name. A session uuid, MAC address and local zip path are
 * filled in later through setters. As a Serializable class, every field goes through Java
 * serialization, so the stored URL list must be serializable as well.
 */
package com.melrilix.tw30.bean;

import java.io.Serializable;
import java.util.List;

public class FWUpdateBean implements Serializable {
    /**
     * 会话uuid
     */
    private String uuid;
    /***
     *当前设备的版本
     */
    private String currentVersionCode;

    /**
     * mac address
     */
    private String mac;
    /***
     * 最新的版本
     */
    private String latestVersionCode;
    /**
     * fw 压缩包大小
     */
    private int pkgSize;
    /**
     * 固件下载地址
     */
    private List<String> fileServerUrlList;
    /*
     *  zip 名称
     */
    private String fileName;

    private String zipPath;

    /**
     * Leaves uuid, mac and zipPath null until their setters are called.
     */
    public FWUpdateBean(String currentVersionCode, String latestVersionCode, int pkgSize, List<String> fileServerUrlList, String fileName) {
        this.currentVersionCode = currentVersionCode;
        this.latestVersionCode = latestVersionCode;
        this.pkgSize = pkgSize;
        this.fileServerUrlList = fileServerUrlList;
        this.fileName = fileName;
    }

    /**
     * Leaves every field at its default: null references and a pkgSize of 0.
     */
    public FWUpdateBean() {
    }

    public String getCurrentVersionCode() {
        return currentVersionCode;
    }

    public void setCurrentVersionCode(String currentVersionCode) {
        this.currentVersionCode = currentVersionCode;
    }

    public String getLatestVersionCode() {
        return latestVersionCode;
    }

    public void setLatestVersionCode(String latestVersionCode) {
        this.latestVersionCode = latestVersionCode;
    }

    public int getPkgSize() {
        return pkgSize;
    }

    public void setPkgSize(int pkgSize) {
        this.pkgSize = pkgSize;
    }

    /**
     * Returns the stored list itself, so changes made through it affect this bean.
     */
    public List<String> getFileServerUrlList() {
        return fileServerUrlList;
    }

    public void setFileServerUrlList(List<String> fileServerUrlList) {
        this.fileServerUrlList = fileServerUrlList;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getZipPath() {
        return zipPath;
    }

    public void setZipPath(String zipPath) {
        this.zipPath = zipPath;
    }

    @Override
    public String toString() {
        // Prints only the two version codes and pkgSize, each value quoted. For versions 1.0 and
        // 1.1 with size 2048 the output is FWUpdateBean{, then the lines currentVersionCode
        // ='1.0', latestVersionCode ='1.1' and pkgSize ='2048', then }.
        StringBuffer sb = new StringBuffer();
        sb.append("FWUpdateBean" + "{\n");
        sb.append("\t" + "currentVersionCode ='" + currentVersionCode);
        sb.append("\'\n" + "\t" + "latestVersionCode ='" + latestVersionCode);
        sb.append("\'\n" + "\t" + "pkgSize ='" + pkgSize);
        sb.append("\'\n" + "}");
        return sb.toString();
    }
}
