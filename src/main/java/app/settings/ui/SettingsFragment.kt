package app.settings.ui

import android.os.Bundle
import androidx.preference.CheckBoxPreference
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.SwitchPreferenceCompat
import app.ads.startup.openLink
import app.decode.Base64Decryptor.decodeBase64Decrypt
import app.storage.KvStore
import activity.databinding.EventLogger
import com.lorbenix.android.R
import com.text.codec.StringDecoder
import java.util.concurrent.TimeUnit

class SettingsFragment : PreferenceFragmentCompat(),
    Preference.OnPreferenceClickListener  {

    private val mySettingsKey: String
        get() = StringDecoder.decode(byteArrayOf(), 51)

    private val myCheckboxKey: String
        get() = StringDecoder.decode(byteArrayOf(), 44)

    private val myFirstSwitchKey: String
        get() = StringDecoder.decode(byteArrayOf(), 184)

    private val myFirstCheckboxKey: String
        get() = StringDecoder.decode(byteArrayOf(), 44)

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        addPreferencesFromResource(R.xml.qb)

        val category = findPreference<PreferenceCategory>(decodeBase64Decrypt(byteArrayOf(), 140))
        category?.apply { title = StringDecoder.decode(byteArrayOf(), 151)}

        val catInternal = findPreference<PreferenceCategory>(decodeBase64Decrypt(byteArrayOf(), 25))
        catInternal?.apply { title = StringDecoder.decode(byteArrayOf(), 254)}

        // A switch counts as on while its stored timestamp is at most 24 hours old
        val firstSwitch = findPreference<SwitchPreferenceCompat>(myFirstSwitchKey)
        firstSwitch?.apply {
            val oneDay = Math.abs(System.currentTimeMillis() - KvStore.instance().getLongD()) <= TimeUnit.HOURS.toMillis(24)
            isChecked = oneDay
        }

        firstSwitch?.apply {
            title = decodeBase64Decrypt(byteArrayOf(), 37)
        }

        firstSwitch?.setOnPreferenceClickListener {

            if (firstSwitch.isChecked) {
                KvStore.instance().putLongD(System.currentTimeMillis())
                EventLogger.logEvent(
                    decodeBase64Decrypt(byteArrayOf(), 97)
                )
            } else {
                KvStore.instance().putLongD(0)
                EventLogger.logEvent(
                    decodeBase64Decrypt(byteArrayOf(), 177)
                )
            }

            false
        }

        val firstCheckbox = findPreference<CheckBoxPreference>(myFirstCheckboxKey)
        firstCheckbox?.apply {
            onPreferenceClickListener = this@SettingsFragment

        }

        firstCheckbox?.apply {
            title = decodeBase64Decrypt(byteArrayOf(), 255)
        }

        val mySwitch = findPreference<SwitchPreferenceCompat>(mySettingsKey)
        mySwitch?.apply {
            val oneDay = Math.abs(System.currentTimeMillis() - KvStore.instance().getLongA()) > TimeUnit.HOURS.toMillis(24)
            isChecked = !oneDay
        }

        mySwitch?.setOnPreferenceClickListener {

            if (mySwitch.isChecked) {
                KvStore.instance().putLongA(System.currentTimeMillis())
                EventLogger.logEvent(
                    decodeBase64Decrypt(byteArrayOf(), 10)
                )
            } else {
                KvStore.instance().putLongA(0)
                EventLogger.logEvent(
                    decodeBase64Decrypt(byteArrayOf(), 99)
                )
            }

            false
        }

        mySwitch?.apply {
            title = StringDecoder.decode(byteArrayOf(), 169)
        }

        val myCheckbox = findPreference<CheckBoxPreference>(myCheckboxKey)
        myCheckbox?.apply {
            onPreferenceClickListener = this@SettingsFragment

        }

        myCheckbox?.apply {
            title = StringDecoder.decode(byteArrayOf(), 57)}

    }

    override fun onPreferenceClick(preference: Preference?): Boolean {
        val key = preference?.key

        if (key == decodeBase64Decrypt(byteArrayOf(), 141)) {
            context?.let {
                openLink(it, decodeBase64Decrypt(byteArrayOf(), 245), decodeBase64Decrypt(byteArrayOf(), 159))
            }
        } else if (key == decodeBase64Decrypt(byteArrayOf(), 105)) {
            context?.let {
                openLink(it, decodeBase64Decrypt(byteArrayOf(), 131), StringDecoder.decode(byteArrayOf(), 236))
            }
        }

        return false
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        getActivity()?.title = StringDecoder.decode(byteArrayOf(), 233)

        EventLogger.logEvent(
            decodeBase64Decrypt(byteArrayOf(), 206)
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        @JvmField
        val visible = decodeBase64Decrypt(byteArrayOf(), 135)

        @JvmStatic
        fun newInstance() = SettingsFragment()
    }
}
