/*
 * Stand-in for the kwad ad SDK's file helper under its short name, which no registry serves: deletes a file or a
 * folder with all it holds (S) and makes a folder where there is none (Y).
 */
package com.kwad.sdk.utils;

import java.io.File;
import java.io.IOException;

public final class u {
    private u() {
    }

    public static void S(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                S(child);
            }
        }
        file.delete();
    }

    public static void Y(File folder) throws IOException {
        if (!folder.isDirectory() && !folder.mkdirs()) {
            throw new IOException("can't make " + folder);
        }
    }
}
