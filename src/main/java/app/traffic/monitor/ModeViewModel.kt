/*
 * Holds an integer mode in lazily created LiveData, unset until setMode is first called.
 */
package app.traffic.monitor

import androidx.lifecycle.MutableLiveData
import app.ui.base3.LiveDataViewModel

class ModeViewModel : LiveDataViewModel() {
    val modeLiveData: MutableLiveData<Int> by lazy { MutableLiveData() }

    fun setMode(mode: Int) {
        modeLiveData.value = mode
    }

    companion object {
        /**
         * MODE_ON is 1 and MODE_OFF is 0.
         */
        const val MODE_ON = 1
        const val MODE_OFF = 0
    }
}
