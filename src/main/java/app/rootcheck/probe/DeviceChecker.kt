/*
 * Holds the individual device probes that DeviceCheckRunner selects by id; each returns true when
 * its condition is met. Two probes wrap a class by name through ReflectWrapper, invoke a method
 * taking two String parameters and compare the returned target with a decoded string. One probe
 * runs a command through ShellExecutor and compares its output. One reads two integer
 * Settings.Global values. One looks for installed packages and resolvable classes.
 */
package app.rootcheck.probe

import android.content.Context
import android.provider.Settings
import app.base.ui2.AppResources
import app.crypto.file.ReflectWrapper
import app.decode.StringDecoder
import com.text.codec.ByteStringDecoder

object DeviceChecker {
    /**
     * Name lists scanned by hasAnyProbeMatch, packages first and then classes.
     */
    private val probeClassNames = arrayOf<String>()
    private val probePackageNames = arrayOf<String>()

    fun otherReflectedValueMatches(): Boolean {
        val reflectSet = ReflectWrapper.factory.wrapClass(StringDecoder.decode(byteArrayOf(), 37))
        // The method is looked up by a signature of two String parameters, and the result's target
        // is compared with equals against a decoded string.
        val result = reflectSet.invokeMethod(
            StringDecoder.decode(byteArrayOf(), 201),
            arrayOf<Class<*>>(String::class.java, String::class.java),
            arrayOf<Any?>()
        )
        return result.target == StringDecoder.decode(byteArrayOf(), 81)
    }

    fun reflectedValueMatches(): Boolean {
        val reflectSet = ReflectWrapper.factory.wrapClass(StringDecoder.decode(byteArrayOf(), 174))
        val result = reflectSet.invokeMethod(
            ByteStringDecoder.decode(byteArrayOf(), 143),
            arrayOf<Class<*>>(String::class.java, String::class.java),
            arrayOf<Any?>()
        )
        return result.target == StringDecoder.decode(byteArrayOf(), 238)
    }

    fun commandOutputMatches(): Boolean {
        val command = ByteStringDecoder.decode(byteArrayOf(), 199)
        val output = ShellExecutor.runCommandOutput(command)
        // runCommandOutput joins output lines without separators and returns an empty string on
        // IOException, so a candidate must equal the whole joined output.
        if (ByteStringDecoder.decode(byteArrayOf(), 126) == output) {
            return true
        }
        return ByteStringDecoder.decode(byteArrayOf(), 101) == output
    }

    fun isAnyGlobalSettingEnabled(context: Context): Boolean {
        val contentResolver = context.getContentResolver()
        val firstKey = StringDecoder.decode(byteArrayOf(), 134)
        // A missing setting reads as the default 0, so only a stored value above 0 counts as
        // enabled.
        val firstValue = Settings.Global.getInt(contentResolver, firstKey, 0)
        val contentResolver2 = context.getContentResolver()
        val secondKey = StringDecoder.decode(byteArrayOf(), 86)
        val secondValue = Settings.Global.getInt(contentResolver2, secondKey, 0)
        var secondSet = false
        var firstSet = false
        if (firstValue > 0) {
            firstSet = true
        }
        if (secondValue > 0) {
            secondSet = true
        }
        return firstSet || secondSet
    }

    // True if any listed package is installed or any listed class can be resolved.
    fun hasAnyProbeMatch(): Boolean {
        for (packageId in probePackageNames) {
            // Packages are checked first; the first installed one ends the scan before any class
            // is resolved.
            if (PackageChecker.isPackageInstalled(AppResources.getApplication(), packageId)) {
                return true
            }
        }
        for (className in probeClassNames) {
            // A class counts as found when the wrapper's target is non-null.
            val found = ReflectWrapper.factory.wrapClass(className).target != null
            if (found) {
                return found
            }
        }
        return false
    }
}
