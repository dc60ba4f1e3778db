/*
 * Builds a preference screen from R.xml.l1i, finds its switch by a decoded key, and shows it with
 * the checked state from myApp.instance.storeB and a decoded title and summary. Each click goes to
 * the companion's onSwitchClicked, which writes the switch state back to storeB and passes one of
 * two decoded messages to activityMain.sendMessage. The activity title is set once the host
 * activity exists.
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
class SwitchSettingsFragment : PreferenceFragmentCompat() {
//----------------------------------------------------------------------------------------------------------------------
    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // The XML has to be inflated first, because findPreference only searches preferences
        // already added to this screen.
        addPreferencesFromResource(R.xml.l1i)

        // If no preference has the decoded key, the nullable cast yields null and the switch is
        // left without state, text or listener.
        val sw = findPreference(TextDecoder.decode(byteArrayOf(), 249)) as SwitchPreferenceCompat?

        if (sw != null) {
            // The stored flag, not any XML default, decides the shown state each time the screen
            // is built.
            sw.isChecked = myApp.instance.storeB
            sw.title = TextDecoder.decode(byteArrayOf(), 150)
            sw.summary = TextDecoder.decode(byteArrayOf(), 157)

            sw.setOnPreferenceClickListener {
                onSwitchClicked(sw, it)
            }
        }

    }

    //----------------------------------------------------------------------------------------------------------------------
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Without a host activity the call is skipped and the title is left as it was.
        activity?.setTitle(TextDecoder.decode(byteArrayOf(), 140))
    }

    //----------------------------------------------------------------------------------------------------------------------
    override fun onDestroyView() {
        super.onDestroyView()
    }

    //----------------------------------------------------------------------------------------------------------------------
    companion object {
        @JvmField
        val tag = TextDecoder.decode(byteArrayOf(), 115)
        @JvmStatic fun newInstance(): SwitchSettingsFragment {
            return SwitchSettingsFragment()
        }

        //----------------------------------------------------------------------------------------------------------------------
        // Stores the new switch state and reports it; returning false lets the default handling go on.
        private fun onSwitchClicked(sw: SwitchPreferenceCompat, it: Preference): Boolean {
            val check = sw.isChecked
            // The flag is written before the message is sent. For example, turning the switch on
            // stores true and sends the first decoded message.
            myApp.instance.storeB = check
            if (check) {
                activityMain.sendMessage(StringDecoder.decode(byteArrayOf(), 142))
            } else {
                activityMain.sendMessage(TextDecoder.decode(byteArrayOf(), 188))
            }
            return false
        }
    }
}
