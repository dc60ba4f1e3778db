package app.net.util

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.os.Build

object PackageHelper {
    fun getCurrentVersionName(context: Context): String {
        return getVersionNameByPackage(context, context.packageName)
    }

    fun getCurrentVersionCode(context: Context): Long {
        return getVersionCodeByPackage(context, context.packageName);
    }

    fun getArchivePackageInfo(context: Context, packageFilePath: String): PackageInfo? {
        var packageInfo: PackageInfo?;
        if (FileUtil.isFilePath(packageFilePath).not()) {
            return null;
        }
        try {
            packageInfo = (context.packageManager ?: return null).getPackageArchiveInfo(packageFilePath, 0);
        } catch (e: Exception) {
            packageInfo = null;
            e.printStackTrace();
        }
        return packageInfo;
    }

    fun getVersionName(@Suppress("UNUSED_PARAMETER") context: Context, packageInfo: PackageInfo): String {
        return packageInfo.versionName ?: "";
    }

    fun getVersionCode(@Suppress("UNUSED_PARAMETER") context: Context, packageInfo: PackageInfo): Long {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) packageInfo.longVersionCode else packageInfo.versionCode.toLong();
    }

    fun getAppIconByPackage(context: Context, packageName: String): Drawable? {
        return try {
            val packageManager: PackageManager = context.packageManager;
            val packageInfo: PackageInfo = packageManager.getPackageInfo(packageName, 0);
            getAppIcon(context, packageInfo);
        } catch (e: PackageManager.NameNotFoundException) {
            null;
        }
    }

    fun getAppIcon(context: Context, packageInfo: PackageInfo): Drawable? {
        return try {
            val packageManager: PackageManager = context.packageManager;
            packageInfo.applicationInfo!!.loadIcon(packageManager);
        } catch (e: PackageManager.NameNotFoundException) {
            null;
        }
    }

    fun getAppLabel(context: Context, packageInfo: PackageInfo): CharSequence {
        return try {
            val packageManager: PackageManager = context.packageManager;
            packageInfo.applicationInfo!!.loadLabel(packageManager);
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace();
            "";
        }
    }

    fun getInstalledPackages(
        context: Context,
        includeSelf: Boolean = false,
        includeSystem: Boolean = false
    ): List<PackageInfo> {
        val result = arrayListOf<PackageInfo>();
        val packageManager: PackageManager = context.packageManager;
        for (packageInfo in packageManager.getInstalledPackages(0)) {
            val appInfo: ApplicationInfo = packageInfo.applicationInfo ?: continue;
            if (!includeSelf && packageInfo.packageName == context.packageName) {
                continue;
            }
            if (!includeSystem && appInfo.flags and ApplicationInfo.FLAG_SYSTEM != 0) {
                continue;
            }
            result += packageInfo;
        }
        return result;
    }

    fun getVersionNameByPackage(context: Context, packageName: String): String {
        return try {
            val packageManager: PackageManager = context.packageManager;
            val packageInfo: PackageInfo = packageManager.getPackageInfo(packageName, 0);
            getVersionName(context, packageInfo);
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace();
            "";
        }
    }

    fun getAppLabelByPackage(context: Context, packageName: String): CharSequence {
        return try {
            val packageManager: PackageManager = context.packageManager;
            val packageInfo: PackageInfo = packageManager.getPackageInfo(packageName, 0);
            getAppLabel(context, packageInfo);
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace();
            "";
        }
    }

    fun getCurrentAppLabel(context: Context): CharSequence {
        return getAppLabelByPackage(context, context.packageName);
    }

    fun getVersionCodeByPackage(context: Context, packageName: String): Long {
        return try {
            val packageManager: PackageManager = context.packageManager;
            val packageInfo: PackageInfo = packageManager.getPackageInfo(packageName, 0);
            getVersionCode(context, packageInfo);
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace();
            0L;
        }
    }

    fun isPackageEnabled(context: Context, packageName: String): Boolean {
        return try {
            context.packageManager.getApplicationInfo(packageName, 0).enabled;
        } catch (e: Exception) {
            false;
        }
    }
}
