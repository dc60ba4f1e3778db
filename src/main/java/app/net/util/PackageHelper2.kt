/*
 * Inspects an uninstalled package archive by file path. getArchiveInfo asks the package manager to
 * parse the file, and getApplicationInfoFromPath points the resulting application info back at
 * that file. The other path-based helpers then read the icon, label, package name or version from
 * it. When the archive cannot be parsed, a lookup yields null or an empty string.
 */
package app.net.util

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable

internal object PackageHelper2 {

    fun getIconFromPath(context: Context, path: String): Drawable? {
        // The archive is parsed again on every call, since nothing is cached between helpers.
        val info = getApplicationInfoFromPath(context, path) ?: return null
        return getAppIcon(context, info)
    }

    fun getPackageNameFromPath(context: Context, path: String): String {
        val info = getApplicationInfoFromPath(context, path) ?: return ""
        return getPackageName(context, info)
    }

    fun getAppIcon(context: Context, applicationInfo: ApplicationInfo): Drawable {
        return context.packageManager.getApplicationIcon(applicationInfo)
    }

    fun getAppLabel(context: Context, applicationInfo: ApplicationInfo): String {
        return context.packageManager.getApplicationLabel(applicationInfo).toString()
    }

    fun getPackageName(context: Context, applicationInfo: ApplicationInfo): String {
        // An empty string stands in when packageName is null.
        return applicationInfo.packageName ?: ""
    }

    fun getVersionNameFromPath(context: Context, path: String): String {
        val info = getArchiveInfo(context, path) ?: return ""
        return info.versionName
    }

    fun getAppLabelFromPath(context: Context, path: String): String {
        val info = getApplicationInfoFromPath(context, path) ?: return ""
        return getAppLabel(context, info)
    }

    fun getApplicationInfoFromPath(context: Context, path: String): ApplicationInfo? {
        return try {
            // A null here returns null from the whole function and skips the path assignments.
            val info = getArchiveInfo(context, path) ?: return null
            val applicationInfo = info.applicationInfo
            // Point the info at the archive so icon and label can be loaded from it
            applicationInfo.sourceDir = path
            applicationInfo.publicSourceDir = path
            applicationInfo
        } catch (ex: PackageManager.NameNotFoundException) {
            null
        }
    }

    fun getArchiveInfo(context: Context, absolutePath: String): PackageInfo? {
        return try {
            // GET_ACTIVITIES also collects the archive's activities, although these helpers read
            // only applicationInfo and versionName.
            val flags = PackageManager.GET_ACTIVITIES
            context.packageManager.getPackageArchiveInfo(absolutePath, flags)
        } catch (ignored: PackageManager.NameNotFoundException) {
            null
        }
    }
}
