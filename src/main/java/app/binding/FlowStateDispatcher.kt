package app.binding

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.fetch.request.FlowState

/**
 * Hands on the state a download or request flow reached to whoever watches [state].
 */
object FlowStateDispatcher {

    private val stateLiveData = MutableLiveData<FlowState?>()

    @JvmStatic
    val state: LiveData<FlowState?> get() = stateLiveData

    @JvmStatic
    fun dispatch(data: FlowState?) {
        stateLiveData.postValue(data)
    }
}
