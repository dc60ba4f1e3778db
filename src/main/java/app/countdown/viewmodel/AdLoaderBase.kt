package app.countdown.viewmodel

import androidx.lifecycle.MutableLiveData
import app.cache.state.CacheManager
import app.config.network.Section
import app.config.network.SuspendAction
import app.decode.Base64Decryptor
import app.network.probe.ConnectionChecker
import app.ui.base3.LiveDataViewModel
import com.t.n.StringDecoder

class AdLoaderBase(private val repository: ConnectionChecker) : LiveDataViewModel() {

    val progress = MutableLiveData<Float>()
    var retryCount = MutableLiveData<Int>()

    fun buildTaskGroup(): Section {
        progress.value = 0f
        return Section(
            StringDecoder.decode(byteArrayOf(), 227), "", arrayListOf(
                SuspendAction(StringDecoder.decode(byteArrayOf(), 167)) {
                    val connection = CacheManager.getInstance().findSelectedItem()
                    val status = repository.checkWifi(connection)
                    if (!status) {
                        retryCount.value = (retryCount.value ?: 0) + 1
                    }
                    progress.value = 30f
                    return@SuspendAction true
                },
                SuspendAction(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 94)) {
                    val connection = CacheManager.getInstance().findSelectedItem()
                    val status = repository.checkCellular(connection)
                    if (!status) {
                        retryCount.value = (retryCount.value ?: 0) + 1
                    }
                    progress.value = 60f
                    return@SuspendAction true
                },
                SuspendAction(StringDecoder.decode(byteArrayOf(), 113)) {
                    val connection = CacheManager.getInstance().findSelectedItem()
                    val status = repository.isOnline(connection)
                    if (!status) {
                        retryCount.value = (retryCount.value ?: 0) + 1
                    }
                    progress.value = 100f
                    return@SuspendAction true
                }
            )
        )
    }

    companion object {
        @JvmField
        val TAG = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 46)
    }

}
