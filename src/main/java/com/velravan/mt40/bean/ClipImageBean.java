/*
 * Pairs a source path string with a File held as clipFile. Both are public and stored as passed,
 * without any check that they exist.
 */
package com.velravan.mt40.bean;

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
