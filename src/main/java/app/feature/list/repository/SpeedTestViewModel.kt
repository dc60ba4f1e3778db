package app.feature.list.repository

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.config.network.Section
import app.config.network.SuspendAction
import app.config.network.UrlConfig
import app.config3.Options
import app.decode.Base64Decryptor
import app.network.client.SpeedCallback
import app.network.model.ApiResult
import app.network.parser.HostParser
import app.network.parser.Logger2
import app.network.parser.ShellExecutor
import app.ui.base3.LiveDataViewModel
import app.ui.text.spans.ResourceHelper
import app.ui.text.spans.launchCoroutine
import com.lorbenix.android.R
import com.t.n.StringDecoder
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class SpeedTestViewModel : LiveDataViewModel() {
    companion object {
        @JvmField
        val keyText: String = StringDecoder.decode(byteArrayOf(), 25)
    }

    val speed: MutableLiveData<ApiResult<Long?>?> = MutableLiveData<ApiResult<Long?>?>()

    val status: MutableLiveData<Int?> = MutableLiveData<Int?>()

    private var testJob: Job? = null

    private var speedTester: ApiException? = null

    var isRunning: Boolean = false

    private val progress = MutableLiveData<Float?>()

    fun formatSpeed(bytesPerSec: Long): String {
        return when {
            bytesPerSec < (50 * 1024) -> {
                ResourceHelper.getString2(R.string.jt5)
            }

            bytesPerSec < (300 * 1024) -> {
                ResourceHelper.getString2(R.string.dbl)
            }

            bytesPerSec < (1024 * 1024) -> {
                ResourceHelper.getString2(R.string.jvw)
            }

            bytesPerSec < (10 * 1024 * 1024) -> {
                ResourceHelper.getString2(R.string.fkg)
            }

            else -> {
                ResourceHelper.getString2(R.string.bk8)
            }
        }
    }

    private fun getServerName(): String {
        val serverKey = Options.unmaskProperty(StringDecoder.decode(byteArrayOf(), 11))
        Logger2.logError(StringDecoder.decode(byteArrayOf(), 102), StringDecoder.decode(byteArrayOf(), 200) + serverKey)
        val urlConfig: UrlConfig? = UrlConfig.get(serverKey)
        val serverName: String? = urlConfig?.getUrl()
        Logger2.logError(
            Base64Decryptor.decrypt(byteArrayOf(), 162),
            StringDecoder.decode(byteArrayOf(), 206) + serverName
        )
        if (serverName == null || serverName.isEmpty()) {
            // Fall back to the default server when none is configured
            return Base64Decryptor.decrypt(byteArrayOf(), 183)
        }
        return serverName
    }

    private suspend fun fetchStatus() {
        val key = Base64Decryptor.decrypt(byteArrayOf(), 21)
        val cmd: String = Base64Decryptor.decrypt(byteArrayOf(), 129) + key
        val result: ShellExecutor.ShellResult? = withContext(Dispatchers.IO) { ShellExecutor.runCommand(cmd) }
        val output: String? = result?.stdout
        if (output == null || output.isEmpty()) {
            status.setValue(-1)
        } else {
            status.setValue(HostParser.parseBounds(key, output).height)
        }
    }

    private suspend fun cancelAndReset() {
        Logger2.logError(StringDecoder.decode(byteArrayOf(), 5), Base64Decryptor.decrypt(byteArrayOf(), 61))
        testJob?.cancel() //持有或取消运行在当前Job => 当前Job把自己和子协程全部取消
        // Stop the speed tester after 5 seconds
        testJob = launchCoroutine {
            delay(5000)
            Logger2.logError(Base64Decryptor.decrypt(byteArrayOf(), 183), Base64Decryptor.decrypt(byteArrayOf(), 191))
            speedTester?.release()
        }
    }

    private suspend fun measureSpeed(owner: LifecycleOwner): Boolean {
        return suspendCoroutine { cont ->
            val serverName: String = getServerName()
            Logger2.logError(
                Base64Decryptor.decrypt(byteArrayOf(), 76),
                Base64Decryptor.decrypt(byteArrayOf(), 152) + serverName
            )
            speedTester?.release()
            val startTime: Long = System.currentTimeMillis()
            val lastUpdate = longArrayOf(0)
            val tester = ApiException(owner)
            tester.start(serverName, object : SpeedCallback {
                override fun onProgress(currentPos: Long, bytesRead: Long, contentLength: Long) {
                    val now: Long = System.currentTimeMillis()
                    // 50ms更新一次
                    if ((now - lastUpdate[0]) < 50) return
                    lastUpdate[0] = now
                    val spendTime: Float = ((now - startTime) / 1000f)
                    val speed = (bytesRead.toFloat() / spendTime).toLong()
                    Logger2.logError(StringDecoder.decode(byteArrayOf(), 18), StringDecoder.decode(byteArrayOf(), 227) + speed)
                    this@SpeedTestViewModel.speed.postValue(ApiResult.success(speed))
                }

                override fun onClose() {
                    cont.resume(true)
                }

                override fun onFailed(t: Throwable) {
                    Logger2.logError(Base64Decryptor.decrypt(byteArrayOf(), 167), StringDecoder.decode(byteArrayOf(), 241))
                    speed.setValue(ApiResult.of(-1, t.message))
                    speedTester?.release()
                }

                override fun onSuccess(success: Boolean) {
                    Logger2.logError(StringDecoder.decode(byteArrayOf(), 43), Base64Decryptor.decrypt(byteArrayOf(), 234))
                    speedTester?.release()
                }
            })
            speedTester = tester
        }
    }


    fun buildTestPlan(owner: LifecycleOwner): Section {
        progress.setValue(0f)
        val plan: MutableList<SuspendAction> = ArrayList<SuspendAction>()
        plan.add(
            SuspendAction(
                ResourceHelper.getString2(R.string.d03),
                {
                    fetchStatus()
                    progress.setValue(30f)
                    true
                }
            )
        )
        plan.add(
            SuspendAction(
                ResourceHelper.getString2(R.string.a5y),
                {

                    //取消之前的计划任务,如果存在，并重置测速者
                    cancelAndReset()
                    measureSpeed(owner)

                    //进度条提示区域
                    progress.setValue(60f)
                    true
                }
            )
        )
        plan.add(
            SuspendAction(
                ResourceHelper.getString2(R.string.kqq),
                {
                    //这里只是起到接近完成的作用，不关系到具体数值
                    delay(200L)
                    progress.setValue(100f)
                    true
                }
            )
        )

        return Section(
            ResourceHelper.getString2(R.string.z22),
            "",
            plan
        )
    }
}
