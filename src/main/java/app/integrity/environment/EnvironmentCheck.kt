package app.integrity.environment

import android.content.Context
import android.os.Build
import java.io.File
import java.util.Locale

/** The device probes that [DeviceChecks] reads: root and emulator signs of the device the app runs on. */
object EnvironmentCheck {

    private val suPaths = listOf(
        "/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/sd/xbin/su",
        "/data/local/su", "/data/local/bin/su", "/data/local/xbin/su", "/su/bin/su"
    )

    /** Root signs: a build signed with test keys, or an su binary in one of its usual places. */
    fun checkEnvironment(context: Context): Boolean =
        Build.TAGS?.contains("test-keys") == true || suPaths.any { File(it).exists() }

    /** Emulator signs in the build properties: a generic fingerprint, an emulator's hardware or product. */
    fun hasIntentHandler(context: Context): Boolean {
        val fingerprint = Build.FINGERPRINT.orEmpty().lowercase(Locale.ROOT)
        val hardware = Build.HARDWARE.orEmpty().lowercase(Locale.ROOT)
        val product = Build.PRODUCT.orEmpty().lowercase(Locale.ROOT)
        return fingerprint.startsWith("generic") || fingerprint.contains("emulator") ||
            hardware == "goldfish" || hardware == "ranchu" ||
            product.startsWith("sdk") || product.contains("emulator") || product.contains("simulator")
    }

    /** The app's version name, "" when the package manager does not know it. */
    fun getPackageVersion(context: Context): String = try {
        context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()
    } catch (e: Exception) {
        ""
    }
}
