/*
 * Registers a broadcast receiver when the lifecycle owner is created and unregisters it when it is
 * destroyed. Each received intent is read for several int, boolean and string extras, which are
 * converted and packed into a new RequestConfig that is handed to the callback. The receiver is
 * held in a field so that the same instance goes to both registerReceiver and unregisterReceiver.
 * onCreate must run before onDestroy, because unregistering a receiver that was never registered
 * throws IllegalArgumentException.
 */
package app.battery.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.decode.Base64Decryptor
import app.fragment.Logger2
import app.http.request.RequestConfig
import app.info.battery.BatteryInfo
import com.t.n.StringDecoder
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.roundToInt

/**
 * 生命周期感知的电池状态监听器，实现 [DefaultLifecycleObserver]，自动注册和反注册电池系统广播。
 *
 * 监听到的原始广播数据会被映射为 [RequestConfig] 对象回调给外部，
 * 属于广播接收器到展示层数据的适配层。
 *
 * 使用示例：
 * ```kotlin
 * lifecycle.addObserver(
 *     BatteryStatusObserver(this) { requestConfig ->
 *         Log.d("Battery", requestConfig.toString())
 *     }
 * )
 * ```
 *
 * @param context Android 上下文，用于注册和注销广播接收器
 * @param callback 接收解析后的 [RequestConfig] 配置数据的回调
 */
class BatteryStatusObserver(
    private val context: Context,
    private val callback: (RequestConfig) -> Unit
) : DefaultLifecycleObserver {

    /**
     * 电池广播接收器。
     *
     * 从 Intent 中提取电池相关字段，并将其映射到 [RequestConfig] 上。
     */
    private val batteryReceiver = object : BroadcastReceiver() {

        /**
         * 接收电池广播，提取并解析电池状态数据。
         *
         * 数值字段默认为 -1，表示该字段不可用。
         *
         * @param ctx 上下文对象
         * @param intent 包含电池状态信息的系统广播 Intent
         */
        override fun onReceive(ctx: Context?, intent: Intent?) {
            Logger2.logDebug(StringDecoder.decode(byteArrayOf(), 199))
            // A null intent skips all parsing, and the callback is not invoked.
            intent?.let {
                val rawLevel = it.getIntExtra(StringDecoder.decode(byteArrayOf(), 44), -1)
                val scale = it.getIntExtra(StringDecoder.decode(byteArrayOf(), 118), -1)
                val cycleCount = it.getIntExtra(StringDecoder.decode(byteArrayOf(), 60), -1)
                var percentage = -1.0

                // The percentage is computed only when both extras are present; otherwise it stays
                // -1.0.
                if (rawLevel != -1 && scale != -1) {
                    val batteryPercentage = rawLevel.toDouble()
                    val scalePercentage = scale.toDouble()
                    // Going through the Double's string form gives BigDecimal a short exact value.
                    // For example, rawLevel 57 and scale 100 become "57.0" and "100.0", and
                    // dividing them to two decimals with HALF_UP gives 0.57; 2 over 3 gives 0.67.
                    val percentageString = batteryPercentage.toString()
                    val percentageBigDecimal = BigDecimal(percentageString)
                    val scaleString = scalePercentage.toString()
                    val scaleBigDecimal = BigDecimal(scaleString)
                    percentage = percentageBigDecimal.divide(scaleBigDecimal, 2, RoundingMode.HALF_UP)
                        .toDouble()
                }


                val status = it.getIntExtra(StringDecoder.decode(byteArrayOf(), 197), -1)
                val chargePlug = it.getIntExtra(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 184), -1)
                val isPresent = it.getBooleanExtra(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 232), false)
                val technology = it.getStringExtra(StringDecoder.decode(byteArrayOf(), 14))
                val health = it.getIntExtra(StringDecoder.decode(byteArrayOf(), 175), -1)
                val voltage = it.getIntExtra(StringDecoder.decode(byteArrayOf(), 125), -1)

                val batteryStatus = RequestConfig().apply {
                    // Scales the fraction back to a whole percentage, so 0.57 gives "57%" and 0.67
                    // gives "67%". An unavailable level, -1.0, gives "-100%".
                    host = "${BigDecimal(percentage.toString()).multiply(BigDecimal("100"))
                        .toDouble().roundToInt()}%"
                    path = BatteryInfo.getLabel(chargePlug)
                    method = BatteryInfo.getStateName(cycleCount)
                    // These fields hold the raw extras unchanged, so -1 still marks a missing
                    // value.
                    priority = cycleCount
                    maxRetries = chargePlug
                    timeoutMs = rawLevel
                    userAgent = BatteryInfo.getStatusText(this@BatteryStatusObserver.context, status)
                    token = technology ?: ""
                    body = isPresent.toString()
                    // Integer division drops the last digit, so health 2 gives "0" and 12 gives
                    // "1".
                    contentType = (health / 10).toString()
                    // Values above 1000 are divided as a float, so 4200 gives "4.2V". Values of
                    // 1000 or less, including -1, print as integers, such as "900V".
                    accept = "${if (voltage > 1000) voltage / 1000f else voltage}V"
                    // A level of 0 is replaced by a decoded string; any other level is printed in
                    // decimal.
                    referer = BatteryInfo.getBatteryLevel(this@BatteryStatusObserver.context).let { level ->
                        if (level == 0) Base64Decryptor.decodeBase64Decrypt(
                            byteArrayOf(),
                            213
                        ) else level.toString()
                    }
                    cookie = BatteryInfo.getBatteryTemperature(this@BatteryStatusObserver.context)
                }

                // A receiver registered without a Handler runs onReceive on the main thread, so
                // the callback runs there too.
                this@BatteryStatusObserver.callback.invoke(batteryStatus)
            }
        }
    }

    /**
     * 生命周期回调：组件创建时注册电池广播接收器。
     */
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        Logger2.logDebug(StringDecoder.decode(byteArrayOf(), 111))
        // The intent filter's single action comes from the decoded string, so only broadcasts with
        // that action reach the receiver.
        context.registerReceiver(
            batteryReceiver,
            IntentFilter(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 156))
        )
    }

    /**
     * 生命周期回调：组件销毁时注销电池广播接收器。
     */
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        Logger2.logDebug(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 89))
        context.unregisterReceiver(batteryReceiver)
    }
}
