package app.config.strings

import android.content.Context
import android.content.pm.PackageInfo
import android.telephony.TelephonyManager
import androidx.core.content.pm.PackageInfoCompat
import app.base.ui2.AppResources
import java.util.Locale

/**
 * The app's built-in identity values, for hosts that set none: what the installed package and the
 * device tell is read from them; the keys, channel and build labels that a host supplies are empty here.
 */
object Defaults {

    private val packageInfo: PackageInfo?
        get() = try {
            val app = AppResources.getApplication()
            app.packageManager.getPackageInfo(app.packageName, 0)
        } catch (e: Exception) {
            null
        }

    val secretKey: String = ""

    val appId: String
        get() = AppResources.getApplication().packageName

    val appName: String
        get() = AppResources.getApplication().let { it.applicationInfo.loadLabel(it.packageManager).toString() }

    val appVersion: String
        get() = packageInfo?.versionName ?: ""

    /** The installed build's version code. */
    val buildValue: Long
        get() = packageInfo?.let { PackageInfoCompat.getLongVersionCode(it) } ?: 0L

    val region: String
        get() = Locale.getDefault().country

    val platform: String? = null

    val buildType: String = ""

    val channel: String = ""

    val channelCode: String? = null

    val environment: String = ""

    val flavor: String = ""

    val brand: String = ""

    /** The name of the mobile network operator, or "" without one. */
    val carrier: String
        get() = (AppResources.getApplication().getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager)
            ?.networkOperatorName ?: ""
}
