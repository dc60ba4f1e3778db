/*
 * Supplies an identifier, a limit flag and a version number through IdProvider. On Android N and
 * later, getIdInfo first reads two Settings.Global entries and returns at once if the id entry is
 * non-empty. Otherwise it binds to a service in a fixed package through ServiceBinder and
 * AdLoadCallback. If that yields a pair, it also records the installed version code of a package.
 * isSupported defers to a lazy check that a given package is installed.
 */
package app.device4;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.t.n.StringDecoder;

import app.decode.Base64Decryptor;

public final class IdentifierProvider implements IdProvider {

    public static final LazyValue2<Boolean> packageChecker = new LazyValue2<Boolean>() {

        @Override
        public Boolean create(Object[] args) {
            // create expects args[0] to be a Context, which checkAvailable passes through get.
            Context context = (Context) args[0];
            String packageName = Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 27);
            PackageManager pm = context.getPackageManager();
            return pkgAppsInstalled(pm, packageName);
        }
    };

    @Nullable
    @Override
    @WorkerThread
    public IdInfo getIdInfo(Context context) {
        ProviderResult result = new ProviderResult();
        // Below Android N the settings lookup is skipped and only the service path is used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                String id = Settings.Global.getString(context.getContentResolver(), StringDecoder.decode(new byte[]{}, 173));
                String tracking = Settings.Global.getString(context.getContentResolver(), Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 234));
                // A null or empty id falls through to the service path. Boolean.parseBoolean turns
                // a null or any non-"true" tracking string into false.
                if (!TextUtils.isEmpty(id)) {
                    result.id = id;
                    boolean isTracking = Boolean.parseBoolean(tracking);
                    result.limited = isTracking;
                    result.version = 202003021704L;
                    return result;
                }
            } catch (Throwable e) {
                // Any failure while reading settings is only printed, and the service path is
                // tried next.
                e.printStackTrace();
            }
        }
        Intent intent = new Intent(Base64Decryptor.decodeBase64Decrypt(new byte[]{}, 182)).setPackage(StringDecoder.decode(new byte[]{}, 81));
        ServiceBinder<Pair<String, Boolean>> binder = new ServiceBinder<>(context, intent, new AdLoadCallback());
        Pair<String, Boolean> value = binder.fetch();
        // When fetch returns null, the result is still returned, with version left at 0 and id
        // unset by this method.
        if (value != null) {
            result.id = value.first;
            result.limited = value.second;
            int vc = 0;
            try {
                PackageInfo info = context.getPackageManager().getPackageInfo(StringDecoder.decode(new byte[]{}, 139), 0);
                // A missing package throws NameNotFoundException, so vc keeps 0.
                vc = info != null ? info.versionCode : 0;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            result.version = vc;
        }
        return result;
    }

    /**
     * Adds version to IdInfo; it stays 0 unless one of the two lookup paths sets it.
     */
    public static class ProviderResult extends IdInfo {

        public long version = 0;

    }

    @Override
    public boolean isSupported(Context context) {
        return checkAvailable(context);
    }

    public static boolean checkAvailable(Context context) {

        // A null context returns false without touching the lazy checker.
        if (context == null) {
            return false;
        }

        return packageChecker.get(context);

    }

    private static boolean pkgAppsInstalled(PackageManager pm, String uriPackage) {

        // The result is true unless getPackageInfo returns null or throws NameNotFoundException;
        // other exceptions propagate to the caller.
        boolean installed = true;
        try {
            PackageInfo packageInfo = pm.getPackageInfo(uriPackage, PackageManager.GET_META_DATA);
            if (packageInfo == null)
                installed = false;
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }
        return installed;
    }
}
