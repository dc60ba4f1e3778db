package app.cache.ui.clear

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * State of one clean session that its steps share (scoped to the activity): the key of the step
 * being shown, the total bytes chosen for clearing and the session's total, zero when nothing was found.
 */
class SessionViewModel : ViewModel() {

    /** The key of the step now shown. */
    val statusText = MutableLiveData<String>()

    /** Total bytes of the junk chosen for clearing. */
    val sumLive = MutableLiveData<Long>()

    /** The session's total; zero when the scan found nothing to clear. */
    var totalTime: Long = 0L

    fun setStatusText(text: String) {
        statusText.value = text
    }
}
