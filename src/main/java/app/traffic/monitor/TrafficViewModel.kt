package app.traffic.monitor

import android.os.Build
import androidx.annotation.RequiresApi
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.binding.component.impl.Resource as TrafficUsageHelper
import app.decode.Base64Decryptor
import app.files.TextBuilders
import app.model.values.AppComponent as ShortcutItem
import app.network.parser.Logger2
import app.ui.base3.LiveDataViewModel
import com.t.n.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TrafficViewModel : LiveDataViewModel() {

    private var lastRxBytes = 0L
    private var lastTxBytes = 0L
    private var lastSampleTime = 0L

    private val sessions: ArrayList<ShortcutItem> by lazy { ArrayList() }
    val sessionsLiveData: MutableLiveData<List<ShortcutItem>> by lazy { MutableLiveData() }
    val speedLiveData: MutableLiveData<Array<Long>> by lazy { MutableLiveData() }
    val statusLiveData: MutableLiveData<String> by lazy { MutableLiveData() }

    @RequiresApi(Build.VERSION_CODES.M)
    fun startPolling() {
        viewModelScope.launch(Dispatchers.Default) {
            val speedRes = Array(2) {0L}
            sessions.addAll(TrafficUsageHelper.getCachedApps())
            sessionsLiveData.postValue(ArrayList(sessions))
            updateSpeed()
            while (true) {
                statusLiveData.postValue(TrafficUsageHelper.getActiveNetworkType())

                var rxSum = 0L
                var txSum = 0L
                sessions.forEach {
                    val bytes = TrafficUsageHelper.getUidNetworkBytes(it.priority)
                    val rxBytes = bytes[0]
                    val txBytes = bytes[1]
                    val now = System.currentTimeMillis()
                    val timeDiffSec= (now - it.delay) / 1000

                    if (it.timestamp > 0) {
                        // Calculate speed for this app
                        it.start = (rxBytes - it.timestamp) / timeDiffSec
                        it.end = (txBytes - it.size) / timeDiffSec
                    }

                    rxSum += it.start
                    txSum += it.end

                    it.timestamp = rxBytes
                    it.size = txBytes
                    it.delay = now
                }

                if (sessions.size > 1) {
                    sessions.sortByDescending { it.start }
                }
                speedRes[0] = rxSum
                speedRes[1] = txSum
                updateSpeed()

                if (rxSum > 0 || txSum > 0) {
                    speedLiveData.postValue(speedRes)
                }
                sessionsLiveData.postValue(ArrayList(sessions))
                delay(1000) // 1 second interval
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.M)
    fun updateSpeed() {
        val currentTime = System.currentTimeMillis()
        val currentRxBytes = TrafficUsageHelper.getTotalRxBytes()
        val currentTxBytes = TrafficUsageHelper.getTotalTxBytes()

        val timeDiffSec = (currentTime - lastSampleTime) / 1000 // in seconds
        Logger2.logInfo(StringDecoder.decode(byteArrayOf(), 196), StringDecoder.decode(byteArrayOf(), 188) + timeDiffSec)

        if (timeDiffSec > 0) {
            val rxDiff = currentRxBytes - lastRxBytes
            val txDiff = currentTxBytes - lastTxBytes
            val tag = Base64Decryptor.decoding(byteArrayOf(), 217)
            val builder = StringBuilder()
            TextBuilders.appendDecoded(byteArrayOf(), 24, builder, rxDiff)
            Logger2.logInfo(tag, builder.append(Base64Decryptor.decoding(
                byteArrayOf(), 47)).append(txDiff).toString())

            // Calculate speed (bytes per second)
            val rxSpeed = if (rxDiff > 0) (rxDiff / timeDiffSec) else 0L
            val txSpeed = if (txDiff > 0) (txDiff / timeDiffSec) else 0L

            // Update last values
            lastSampleTime = currentTime
            lastRxBytes = currentRxBytes
            lastTxBytes = currentTxBytes

            speedLiveData.postValue(arrayOf(rxSpeed, txSpeed))
        }
    }
}
