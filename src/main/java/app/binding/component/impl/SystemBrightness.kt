/*
 * Reads and writes a float entry in Settings.System under keys from StringDecoder, and keeps a
 * process-wide flag that setSystemBrightness raises on each write. Writes need canWriteSettings to
 * be true; createWriteSettingsIntent builds an intent whose data URI ends with this app's package
 * name.
 */
package app.binding.component.impl

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.util.TypedValue
import android.widget.TextView
import com.t.n.StringDecoder

object SystemBrightness {
    private var brightnessChanged : Boolean = false
    private val textScaleFactor = 17f

    fun isBrightnessChanged() : Boolean = brightnessChanged
    fun setBrightnessChanged(changed : Boolean) {
        brightnessChanged = changed
    }

    fun setTextScale(button: TextView, textScale: Float) {
        // Size is 17 dip times textScale, so a scale of 1.5 gives 25.5 dip.
        button.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textScaleFactor * textScale)
    }

    fun getSystemBrightness(context: Context) : Float {
        return Settings.System.getFloat(context.contentResolver, StringDecoder.decode(byteArrayOf(), 115))
    }

    fun createWriteSettingsIntent(context: Context) : Intent {
        val intent = Intent(StringDecoder.decode(byteArrayOf(), 121))
        intent.data = Uri.parse(StringDecoder.decode(byteArrayOf(), 70) + context.packageName)
        return intent
    }

    fun canWriteSettings(context: Context) : Boolean = Settings.System.canWrite(context)
    fun setSystemBrightness(context: Context, brightness: Float) {
        // Raised before writing; only setBrightnessChanged clears it again.
        brightnessChanged = true
        Settings.System.putFloat(context.contentResolver, StringDecoder.decode(byteArrayOf(), 61), brightness)
    }
}
