/*
 * Collects small device and app facts: whether a permission is granted, the default time zone's
 * short name and whole-hour raw offset, shifting timestamps between local and UTC, and the package
 * version. Only the version is kept between calls, in cachedVersion.
 */
package app.netinfo

import android.content.Context
import androidx.core.content.ContextCompat
import java.util.GregorianCalendar
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlin.math.abs

object DeviceTimeInfo {
    private var cachedVersion: Pair<Int, String>? = null

    fun hasPermission(context: Context, permission: String): Boolean {
        // ContextCompat returns 0 (PackageManager.PERMISSION_GRANTED) only when the permission is
        // held.
        return ContextCompat.checkSelfPermission(context, permission) == 0
    }

    fun getTimeZoneName(): String {
        return GregorianCalendar().timeZone.getDisplayName(false, 0)
    }

    fun getTimeZoneOffsetHours(): Int {
        val offsetMillis = GregorianCalendar().timeZone.rawOffset.toLong()
        // Converting the absolute value and then restoring the sign truncates toward zero on both
        // sides: +5:30 gives 19800000 ms, which becomes 5, and -3:30 becomes 3 and then -3.
        // Daylight saving is not included, because rawOffset leaves it out.
        val hours = TimeUnit.HOURS.convert(abs(offsetMillis), TimeUnit.MILLISECONDS).toInt()
        return if (offsetMillis < 0) {
            -hours
        } else {
            hours
        }
    }

    fun toUtcTime(timestamp: Long): Long {
        // The offset is looked up at the given instant, so it includes daylight saving. Results
        // below zero are clamped: 3600000 in a UTC+2 zone gives 3600000 - 7200000, which is
        // returned as 0.
        val utcTime = timestamp - TimeZone.getDefault().getOffset(timestamp)
        return if (utcTime < 0) 0L else utcTime
    }

    fun toLocalTime(timestamp: Long): Long {
        val localTime = timestamp + TimeZone.getDefault().getOffset(timestamp)
        return if (localTime < 0) 0L else localTime
    }

    fun getAppVersion(context: Context): Pair<Int, String> {
        // Only a successful lookup is cached. A failure returns (0, "") without caching, so the
        // next call tries the package manager again.
        cachedVersion?.let { return it }
        return try {
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            val result = Pair(packageInfo.versionCode, packageInfo.versionName)
            cachedVersion = result
            result
        } catch (e: Throwable) {
            Pair(0, "")
        }
    }
}
