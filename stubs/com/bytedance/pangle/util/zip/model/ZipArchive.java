/*
 * Stand-in for part of the plugin framework (com.bytedance.pangle), which no registry serves: a zip file's directory as its zip
 * tools read and rewrite it.
 */
package com.bytedance.pangle.util.zip.model;

import com.bytedance.pangle.util.zip.directory.ZipDataIO;

import java.io.File;

public final class ZipArchive {
    public final File file;
    public final ZipDataIO dataReader = new ZipDataIO();
    public EndOfCentralDirectory endRecord;
    public CentralDirectory centralDirectory;

    public ZipArchive(String path) {
        this.file = new File(path);
    }
}
