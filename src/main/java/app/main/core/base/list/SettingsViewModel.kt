package app.main.core.base.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/** Status ticks of an information list, and the requests to read its rows again. */
class SettingsViewModel : ViewModel() {

    private val status = MutableLiveData<Long>()
    private val reloads = MutableLiveData<Long>()
    private var ticker: Job? = null

    fun statusLive(): LiveData<Long> = status

    fun reloads(): LiveData<Long> = reloads

    /** Ticks the status once every [STATUS_INTERVAL] milliseconds while the list lives. */
    fun enableStatus() {
        if (ticker?.isActive == true) return
        ticker = viewModelScope.launch {
            while (isActive) {
                delay(STATUS_INTERVAL)
                status.value = System.currentTimeMillis()
            }
        }
    }

    /** Asks the list to read its rows again. */
    fun reload() {
        reloads.value = System.currentTimeMillis()
    }

    companion object {
        private const val STATUS_INTERVAL = 1000L
    }
}
