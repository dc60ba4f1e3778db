/*
 * Stand-in for the kwad ad SDK's plug-in unzip helper (solder), which no registry serves: unzips a plug-in's
 * package into a folder (b: the names of its files) and moves one unzipped file into the plug-in's folder (a).
 */
package com.kwad.library.solder.lib.d;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public final class c {
    private c() {
    }

    public static List<String> b(File zip, File folder) throws IOException {
        List<String> names = new ArrayList<>();
        try (ZipFile zipFile = new ZipFile(zip)) {
            Enumeration<? extends ZipEntry> entries = zipFile.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                File out = new File(folder, entry.getName());
                if (entry.isDirectory() || !out.getCanonicalPath().startsWith(folder.getCanonicalPath() + File.separator)) {
                    continue;
                }
                out.getParentFile().mkdirs();
                try (InputStream in = zipFile.getInputStream(entry); OutputStream os = new FileOutputStream(out)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        os.write(buffer, 0, n);
                    }
                }
                names.add(entry.getName());
            }
        }
        return names;
    }

    /** Moves the unzipped file into the plug-in's folder under its own name; null where it can't. */
    public static File a(File unzipped, String name, File folder) {
        File from = new File(unzipped, name);
        File to = new File(folder, from.getName());
        folder.mkdirs();
        return from.renameTo(to) ? to : null;
    }
}
