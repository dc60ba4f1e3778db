/*
 * Stand-in for the kwad ad SDK's native-library installer (solder), which no registry serves: puts a plug-in's
 * library folder first among the native library folders of Android's class loader (its path list); another
 * class loader is left as it is.
 */
package com.kwad.library.solder.lib.ext;

import com.kwad.sdk.utils.ReflectionUtils;

import java.io.File;
import java.util.List;

public final class d {
    private d() {
    }

    @SuppressWarnings("unchecked")
    public static void c(ClassLoader classLoader, File folder) throws ReflectiveOperationException {
        if (!(classLoader instanceof dalvik.system.BaseDexClassLoader)) {
            return;
        }
        Object pathList = ReflectionUtils.getField(classLoader, "pathList");
        Object folders = ReflectionUtils.getField(pathList, "nativeLibraryDirectories");
        if (folders instanceof List && !((List<File>) folders).contains(folder)) {
            ((List<File>) folders).add(0, folder);
        }
    }
}
