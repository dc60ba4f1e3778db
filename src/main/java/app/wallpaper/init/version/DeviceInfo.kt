package app.wallpaper.init.version

import android.content.Context
import android.os.Build

/** Facts about the device and this install that are attached to reports. */
object DeviceInfo {

    @JvmStatic
    fun getOsVersion(): Int = Build.VERSION.SDK_INT

    /** When the system image was built, in milliseconds. */
    @JvmStatic
    fun getBuildDate(): Long = Build.TIME

    /** The device's preferred ABI, or "" when none is listed. */
    @JvmStatic
    fun getAbi(): String = Build.SUPPORTED_ABIS.firstOrNull() ?: ""

    /** When this app was first installed, or 0 when the package is unknown. */
    @JvmStatic
    fun getInstallTime(context: Context): Long = try {
        context.packageManager.getPackageInfo(context.packageName, 0).firstInstallTime
    } catch (e: Exception) {
        0L
    }
}
