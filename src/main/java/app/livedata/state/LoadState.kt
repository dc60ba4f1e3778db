/*
 * Process-wide singleton, created on first use of instance, that holds a loading flag: the mutable
 * LiveData stays private, and callers observe the read-only loading view, which starts at false.
 */
package app.livedata.state

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.strings.codec.StringDecoder
import java.util.ArrayList
import java.util.WeakHashMap

@Suppress("unused")
class LoadState private constructor() {
  private val pendingLoadingTasks: MutableList<Any> = ArrayList()
  private val loadStatusCache: MutableMap<Any, Any> = WeakHashMap()
  private val _loading = MutableLiveData(false)
  val loading: LiveData<Boolean> = _loading

  companion object {
    val instance by lazy { LoadState() }

    init {
      StringDecoder.decode(byteArrayOf(), 169)
    }
  }
}
