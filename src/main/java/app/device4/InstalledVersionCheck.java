/*
 * Checks whether one specific package is installed with a version code of at least 1, taking a
 * Context as element 0 of the arguments. Any lookup failure, such as the package not being
 * installed, yields `Boolean.FALSE`.
 */
package app.device4;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

import com.tools.strings.StringDecoder;

public class InstalledVersionCheck extends LazyValue2 {
    public InstalledVersionCheck() {
    }

    @Override
    public Object create(Object[] objArr) {
        PackageInfo packageInfo;
        try {
            packageInfo = ((Context) objArr[0]).getPackageManager().getPackageInfo(StringDecoder.decode(new byte[]{}, 78), 0);
        } catch (Exception e) {
            e.printStackTrace();
            packageInfo = null;
        }
        if (packageInfo == null) {
            return Boolean.FALSE;
        }
        long longVersionCode;
        // `getLongVersionCode` exists only from API 28; older releases read the int `versionCode`
        // field.
        if (Build.VERSION.SDK_INT >= 28) {
            longVersionCode = packageInfo.getLongVersionCode();
        } else {
            longVersionCode = (long) packageInfo.versionCode;
        }
        boolean z = false;
        // A version code of 0 gives false; 5 gives true.
        if (longVersionCode >= 1) {
            z = true;
        }
        return z;
    }
}
