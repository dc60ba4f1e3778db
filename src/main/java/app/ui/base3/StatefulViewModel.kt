package app.ui.base3

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.model.StringFlag
import kotlinx.coroutines.CoroutineScope

abstract class StatefulViewModel : LiveDataViewModel() {
    val loading = MutableLiveData<Boolean>()

    val state = MutableLiveData<StringFlag>()
    val scope: CoroutineScope by lazy { viewModelScope }

    fun showLoading(label: String = "") {
        resultLiveData.value = StringFlag(true, label)
    }

    fun hideLoading() {
        resultLiveData.value = StringFlag(false)
    }
}
