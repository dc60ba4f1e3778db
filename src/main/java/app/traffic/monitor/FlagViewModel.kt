/*
 * Holds one boolean flag in lazily created LiveData so observers see each setFlag call.
 */
package app.traffic.monitor

import androidx.lifecycle.MutableLiveData
import app.ui.base3.LiveDataViewModel

class FlagViewModel : LiveDataViewModel() {
    val flagLiveData: MutableLiveData<Boolean> by lazy {

        MutableLiveData()
    }

    fun setFlag(flag: Boolean) {
        flagLiveData.value = flag
    }

    fun isFlag(): Boolean {
        // An unset (null) value counts as false.
        return flagLiveData.value == true
    }
}
