package app.ui.observer

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.http.request.RequestConfig

/** Holds the latest request config for its observers ([PostValueLambda] posts each one). */
class ValueHolder : ViewModel() {
    val liveData = MutableLiveData<RequestConfig>()
}
