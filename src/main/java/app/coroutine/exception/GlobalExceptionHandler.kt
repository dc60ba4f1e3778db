package app.coroutine.exception

import com.t.n.StringDecoder
import app.decode.Base64Decryptor
import io.reactivex.rxjava3.functions.Consumer
import java.util.concurrent.CancellationException
import app.common.util.log.core.api.Logger

/**
 * 全局异常处理器
 * 提供协程异常处理功能
 *
 *  设置了错误回调时，异常交给回调处理；否则写入日志
 */
object GlobalExceptionHandler {

    /**
     * 错误回调，设置后异常交由它处理，不再记录日志
     */
    private var errorConsumer: Consumer<Throwable>? = null

    /**
     * 设置错误回调
     */
    fun setConsumer(consumer: Consumer<Throwable>) {
        // Once set, every handler passes every throwable, CancellationException included, to this
        // consumer and skips logging; setConsumer takes only a non-null value, so no shown call
        // clears it.
        errorConsumer = consumer
    }

    /**
     * 显式抛出CancellationException异常
     * 用于协程取消场景
     *
     * @param message 取消原因的描述信息
     * @throws CancellationException 始终抛出此异常
     */
    fun cancel(
        message: String = StringDecoder.decode(byteArrayOf(), 219)
    ): Unit = throw CancellationException(message)

    /**
     * 标准异常处理器
     * 记录所有异常（包括CancellationException）的错误日志
     */
    val reportingHandler: suspend (Throwable) -> Unit = { throwable ->
        errorConsumer?.accept(throwable) ?: Logger.error(
            StringDecoder.decode(byteArrayOf(), 198),
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 194),
            throwable
        )
    }

    /**
     * 静默异常处理器
     * 忽略CancellationException，其余异常记录错误日志
     */
    val silentHandler: suspend (Throwable) -> Unit = { throwable ->
        val consumer = errorConsumer
        if (consumer != null) {
            // errorConsumer is copied into a local first, so the null check and the call use the
            // same reference even if setConsumer runs in between.
            consumer.accept(throwable)
        } else if (throwable !is CancellationException) {
            // Reached only with no consumer set: a CancellationException is dropped silently, and
            // any other throwable is logged at error level.
            Logger.error(
                Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 149),
                StringDecoder.decode(byteArrayOf(), 65),
                throwable
            )
        }
    }

    /**
     * 日志异常处理器
     * 普通异常记录错误日志，CancellationException只记录其消息
     */
    val loggingHandler: suspend (Throwable) -> Unit = { throwable ->
        errorConsumer?.accept(throwable) ?: if (throwable !is CancellationException) {
            // Consumer.accept returns Unit, never null, so the branch after ?: runs only when
            // errorConsumer is null.
            Logger.error(
                Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 113),
                Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 43),
                throwable
            )
        } else {
            // Cancellation is logged at debug level with its message appended; a null message is
            // appended as the text "null".
            Logger.debug(
                Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 96),
                StringDecoder.decode(byteArrayOf(), 8) + throwable.message
            )
        }
    }
}
