/*
 * Reports whether the package manager returns info for a package id. Any exception, such as the
 * package not being found, is swallowed and gives false.
 */
package app.rootcheck.probe

import android.content.Context

object PackageChecker {
    fun isPackageInstalled(context: Context, packageId: String): Boolean {
        try {
            var packageInfo = context.getPackageManager().getPackageInfo(packageId, 0)
            return packageInfo != null
        } catch (ignore: Exception) {
        }
        return false
    }
}
