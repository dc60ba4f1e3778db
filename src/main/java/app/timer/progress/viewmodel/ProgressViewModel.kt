package app.timer.progress.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.config.network.RankedItem
import java.net.InetSocketAddress
import java.net.Socket
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The rated list of the progress list page: each item's [RankedItem.subtitle] is the host it stands
 * for, and its score is the time in milliseconds a connection to that host takes (-1 when none can be
 * made). A run measures the items from the one tapped on, telling its progress in percent.
 */
class ProgressViewModel : ViewModel() {

    private val list = MutableLiveData<List<RankedItem>>()

    private val progress = MutableLiveData<Int>()

    val listLiveData: LiveData<List<RankedItem>>
        get() = list

    val progressLiveData: LiveData<Int>
        get() = progress

    /** The items shown now. */
    var currentList: List<RankedItem> = emptyList()
        private set

    private var animating = false

    private var busy = false

    private var job: Job? = null

    /** A run may start while none runs, no animation plays and the cache side is idle. */
    fun canStart(): Boolean = job?.isActive != true && !animating && !busy

    fun setAnimating(animating: Boolean) {
        this.animating = animating
    }

    fun setBusy(busy: Boolean) {
        this.busy = busy
    }

    /** Shows [items], the measured ones first by their score. */
    fun updateList(items: List<RankedItem>) {
        currentList = items.sorted()
        list.value = currentList
    }

    /** Measures the items of [items] from [position] on, then those before it. */
    fun startProgress(items: MutableList<RankedItem>, position: Int) {
        if (job?.isActive == true || items.isEmpty()) return
        val start = position.coerceIn(0, items.size - 1)
        val order = items.subList(start, items.size) + items.subList(0, start)
        progress.value = 0
        job = viewModelScope.launch {
            order.forEachIndexed { index, item ->
                item.state = RankedItem.LEVEL_TWO
                item.score = withContext(Dispatchers.IO) { measure(item.subtitle) }
                currentList = items.toList()
                list.value = currentList
                progress.value = (index + 1) * 100 / order.size
            }
            updateList(items)
        }
    }

    private fun measure(host: String): Int {
        if (host.isEmpty()) return -1
        val started = System.currentTimeMillis()
        return try {
            Socket().use { it.connect(InetSocketAddress(host, PORT), TIMEOUT_MS) }
            (System.currentTimeMillis() - started).toInt()
        } catch (e: Exception) {
            -1
        }
    }

    companion object {
        private const val PORT = 80
        private const val TIMEOUT_MS = 2000
    }
}
