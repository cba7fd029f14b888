/*
 * Serializable pair of a source path string and a File. Both fields are public, are set once by
 * the constructor, and are not checked for null.
 */
package com.ralsadex.velravan.bean;

import java.io.File;
import java.io.Serializable;

public class ClipImageBean implements Serializable {
    public String resourceAbsolutlyPath;
    public File clipFile;

    public ClipImageBean(String resourceAbsolutlyPath, File clipFile) {
        this.resourceAbsolutlyPath = resourceAbsolutlyPath;
        this.clipFile = clipFile;
    }
}
