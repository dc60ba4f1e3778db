/*
 * Deletes one file inside a session directory, building its path from the directory, the platform
 * separator and the file name and passing it through TextBuilders.appendDecodedRet; an empty or
 * null directory does nothing.
 */
package app.device4;

import android.text.TextUtils;

import app.files.TextBuilders;

import java.io.File;
import java.util.ArrayList;

public class CacheFileRemover {
    public final ArrayList<String> fileNames = new ArrayList<>();

    public final void deleteFile(String sessionDir, String fileName) {
        if (!TextUtils.isEmpty(sessionDir)) {
            StringBuilder pathBuilder = PrefUtils.newLogBuilder(sessionDir)
                    .append(File.separator)
                    .append(fileName);
            String fullPath = TextBuilders.appendDecodedRet(new byte[0], 166, pathBuilder);
            File file = new File(fullPath);
            // A missing file is skipped, and the result of delete is not checked, so the method
            // returns normally either way.
            if (file.exists()) {
                file.delete();
            }
        }
    }
}
