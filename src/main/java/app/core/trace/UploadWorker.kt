package app.core.trace

import android.content.Context
import app.strings.text.util.ConcatDecoder
import com.t.n.StringDecoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

abstract class UploadWorker(val taskName: String) {
    // 上传任务基类：先执行 prepare，再执行 execute，execute 抛出的异常只记录日志
    abstract suspend fun execute(scope: CoroutineScope)

    open suspend fun prepare(context: Context) {
        // 默认不做任何准备
    }

    fun launchUpload(scope: CoroutineScope, context: Context) {
        scope.launch {
            prepare(context)
            try {
                execute(scope)
            } catch (t: Throwable) {
                AppLogger.logError(message, StringDecoder.decode(byteArrayOf(), 84), t)
            }
        }
    }

    open val message: String = ConcatDecoder.decodeAppend(byteArrayOf(), 148, StringBuilder(), taskName)
}
