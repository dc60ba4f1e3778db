package app.summary.ui

import androidx.lifecycle.MutableLiveData
import app.data.dao2.PreferenceStore
import app.decode.Base64Decryptor
import app.ui.base3.LiveDataViewModel
import app.ui.text.spans.StringLookup
import com.lorbenix.android.R

/*
 * CountdownViewModel – formats time labels for fixed thresholds divided by the current value
 * and keeps the largest value seen in PreferenceStore.
 */
class CountdownViewModel : LiveDataViewModel() {

    companion object {
        @JvmField val decodedValue = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 120)
    }

    private val firstThreshold = 2 * 1024 * 1024L
    private val secondThreshold = 2 * 1024 * 1024L * 150
    private val thirdThreshold = 2 * 1024 * 1024L * 400

    val timeLiveData = MutableLiveData<Long>()

    var divisor = 0L
        private set

    private fun syncStoredTime(value: Long) {
        // Sync stored max time with incoming value and expose the larger.
        val key = com.t.n.PICa
            .decodeBase64Decrypt(byteArrayOf(), 102)
        val storedMax =  PreferenceStore.getLong4(key, 0)
        val resolved = if (storedMax > value) {
            storedMax
        } else {
            PreferenceStore.putLong(
               Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 193), value
            )
            value
        }
        timeLiveData.value = resolved
    }

    private fun formatWithDivisor(value: Long): String {
        return if (divisor <= 0) {
            StringLookup.getString2(R.string.gsf)
        } else {
            formatDuration(value / divisor)
        }
    }

    private fun formatDuration(seconds: Long): String {
        if (seconds < 1) return StringLookup.getString2(R.string.i6)
        val minutes = seconds / 60
        if (minutes < 1) return String.format(StringLookup.getString2(R.string.bag), seconds)
        val hours = minutes / 60
        if (hours < 1) return String.format(StringLookup.getString2(R.string.onu), minutes)
        val days = hours / 24
        return if (days < 1) {
            String.format(StringLookup.getString2(R.string.mx_), hours)
        } else {
            String.format(StringLookup.getString2(R.string.n5), days)
        }
    }

    fun setDiv(value: Long) {
        divisor = value
        syncStoredTime(value)
    }
    val firstLabel: String get() = formatWithDivisor(firstThreshold)
    val secondLabel: String get() = formatWithDivisor(secondThreshold)
    val thirdLabel: String get() = formatWithDivisor(thirdThreshold)
}
