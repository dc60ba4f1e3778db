/*
 * Stand-in for part of the plugin framework (com.bytedance.pangle), which no registry serves: its global settings: the download
 * folder the host gives (none until set) and the record keeper of its steps (the Android log).
 */
package com.bytedance.pangle;

import android.util.Log;

import java.io.File;

public final class GlobalParam {
    private static final GlobalParam INSTANCE = new GlobalParam();
    private final Reporter reporter = new Reporter();
    private File downloadDir;

    public static GlobalParam getInstance() {
        return INSTANCE;
    }

    public Reporter getReporter() {
        return reporter;
    }

    public File getDownloadDir() {
        return downloadDir;
    }

    public void setDownloadDir(File dir) {
        downloadDir = dir;
    }

    public static final class Reporter {
        public void saveRecord(String key, String value) {
            Log.i("Zeus", key + " " + value);
        }
    }
}
