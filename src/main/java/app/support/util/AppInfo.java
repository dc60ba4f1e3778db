/*
 * Holds the process-wide Application and whether it was built debuggable; Logger2 reads the flag
 * to decide whether anything is logged.
 */
package app.support.util;

import android.app.Application;
import android.content.pm.ApplicationInfo;

import androidx.annotation.RestrictTo;

import app.common.base.core.log.util.LogUtils;
import app.decode.Base64Decryptor;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class AppInfo {

    public static Application application;

    /**
     * Stays false until init succeeds, so logging is off before init is called.
     */
    public static boolean debuggable;

    /**
     * Null is ignored; the debuggable flag is computed and logged only on the first non-null call,
     * while later calls just replace the stored Application.
     */
    public static void init(Application application) {
        if (application != null) {
            if (AppInfo.application == null) {
                try {
                    // If reading the flags throws, the flag keeps its previous value.
                    debuggable = (application.getApplicationInfo().flags &
                            ApplicationInfo.FLAG_DEBUGGABLE) != 0;
                } catch (Exception ignore) {
                }
                LogUtils.info(Base64Decryptor.decrypt(new byte[]{}, 186),
                        Base64Decryptor.decrypt(new byte[]{}, 211) + debuggable);
            }
            AppInfo.application = application;
        }
    }

}
