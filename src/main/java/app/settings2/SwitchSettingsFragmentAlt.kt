/*
 * Inflates R.xml.xmr and binds one switch, looked up by a decoded key, to the flag
 * myApp.instance.storeD. The switch starts from that flag and gets a decoded title and summary. A
 * click listener hands the preference to the companion's onSwitchClicked, which copies the switch
 * state into storeD and reports it through activityMain.sendMessage with one of two decoded
 * messages.
 */
package app.settings2

import android.os.Bundle
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.SwitchPreferenceCompat
import app.core.feature.data.store.myApp
import activity.databinding.EventLogger as activityMain
import app.util.text.codec.impl.TextDecoder
import com.lorbenix.android.R
import com.text.codec.StringDecoder

//======================================================================================================================
/**
 * Settings screen holding a single switch preference.
 */
class SwitchSettingsFragmentAlt : PreferenceFragmentCompat() {
//----------------------------------------------------------------------------------------------------------------------
    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        addPreferencesFromResource(R.xml.xmr)

        // findPreference returns null when the key is not in the inflated XML, and the nullable
        // cast keeps that null, so the block below is skipped.
        val sw = findPreference(StringDecoder.decode(byteArrayOf(), 25)) as SwitchPreferenceCompat?

        if (sw != null) {
            // This runs before the listener is attached, and it mirrors storeD rather than the XML
            // default.
            sw.isChecked = myApp.instance.storeD
            sw.title = StringDecoder.decode(byteArrayOf(), 194)
            sw.summary = StringDecoder.decode(byteArrayOf(), 81)
            sw.setOnPreferenceClickListener {
                onSwitchClicked(sw, it)
            }
        }
    }

    //----------------------------------------------------------------------------------------------------------------------
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The title is applied only while a host activity is attached.
        activity?.setTitle(StringDecoder.decode(byteArrayOf(), 9))
    }

    //----------------------------------------------------------------------------------------------------------------------
    override fun onDestroyView() {
        super.onDestroyView()
    }

    //----------------------------------------------------------------------------------------------------------------------
    companion object {
        @JvmField
        val tag = TextDecoder.decode(byteArrayOf(), 13)
        @JvmStatic fun newInstance(): SwitchSettingsFragmentAlt {
            return SwitchSettingsFragmentAlt()
        }

        // Stores the new switch state and reports it; returning false lets the default handling go on.
        private fun onSwitchClicked(sw: SwitchPreferenceCompat, it: Preference): Boolean {
            val check = sw.isChecked
            // storeD is updated before either message goes out. For example, switching off stores
            // false and sends the second decoded message.
            myApp.instance.storeD = check
            if (check) {
                activityMain.sendMessage(TextDecoder.decode(byteArrayOf(), 6))
            } else {
                activityMain.sendMessage(StringDecoder.decode(byteArrayOf(), 227))
            }
            return false
        }
    }
}
