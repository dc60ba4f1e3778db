package app.util2;

import android.text.TextUtils;

import java.lang.reflect.Method;

/** Facts about the system, read from its build properties. */
public final class ShellInfo {

    /** Whether the system runs MIUI (it names its UI version in ro.miui.ui.version.name). */
    public static boolean isAvailable() {
        try {
            Method get = Class.forName("android.os.SystemProperties").getMethod("get", String.class);
            return !TextUtils.isEmpty((String) get.invoke(null, "ro.miui.ui.version.name"));
        } catch (Throwable e) {
            return false;
        }
    }
}
