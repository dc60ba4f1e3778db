package app.traffic.monitor

import androidx.lifecycle.MutableLiveData
import app.binding.component.impl.DatePickerHelper as ModelLoader
import app.decode.Base64Decryptor
import app.model.values.ActivityHost as TimedItem
import app.ui.base3.LiveDataViewModel
import java.util.Date

class ProxyViewModel : LiveDataViewModel() {

    val config: MutableLiveData<TimedItem> by lazy { MutableLiveData() }
    val connected: MutableLiveData<Boolean> by lazy { MutableLiveData() }

    fun saveConfig(timedItem: TimedItem) {
        config.value = timedItem
        ModelLoader.saveState(timedItem)
    }

    fun setConnected(value: Boolean) {
        connected.value = value
    }

    fun loadConfig() {
        val itm = ModelLoader.loadState()
        if (itm != null)
            config.value = itm
        else
            config.value = TimedItem(
                Base64Decryptor.decoding(byteArrayOf(), 141), Date().time)
    }
}
