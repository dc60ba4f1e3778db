package app.channel.dispatch

import app.ads.mediation.bidding.response.AdEvent as Action
import app.core.lifecycle.AppBootstrap
import app.cache.core.incrementCounter as getCallback
import app.cache.core.categoryOf as requireChannel
import app.decode.Base64Decryptor
import app.files.TextBuilders
import app.request.dispatch.RequestDispatcher
import com.t.n.StringDecoder
import kotlinx.coroutines.launch
import sdk.ads.api.instance.AdInstance
import sdk.ads.api.instance.AdLoadListener

/**
 * Load listener of a task. Logs every load result and, unless the task's
 * reconnect controller reports it as connected, hands the result on to the
 * [RequestDispatcher].
 */
internal class ReconnectListener(
    private val task: TransferTask
) : AdLoadListener {

    private fun logConnectedState(): Boolean {
        if (task.reconnectController.isConnected) {
            task.getLogger().warn(
                "${task.getGroup()}${Base64Decryptor.decrypt(
                    byteArrayOf(),
                    197
                )}${task.getTaskId()}${StringDecoder.decode(
                    byteArrayOf(),
                    86
                )}"
            )
            return true
        } else {
            return false
        }
    }

    override fun onLoaded(ad: AdInstance) {
        task.getLogger().info(
            "${task.getGroup()}${Base64Decryptor.decrypt(
                byteArrayOf(),
                238
            )}${task.getTaskId()}${StringDecoder.decode(
                byteArrayOf(),
                68
            )}${task.getConfigStore()}]"
        )
        task.logTaskEventFor(ad)
        if (task.tryRetry(ad) ) {
            task.getLogger().warn(
                "${task.getGroup()}${Base64Decryptor.decrypt(
                    byteArrayOf(),
                    95
                )}${task.getTaskId()}${StringDecoder.decode(
                    byteArrayOf(),
                    195
                )}$ad]"
            )
            return
        }
        AppBootstrap.scope().launch {
            task.handleTaskSuspend(ad)
            if (logConnectedState()) return@launch
            task.cancelScheduled()
                val channel = requireChannel(task.getGroup())
                RequestDispatcher.instance
                    .enqueueRequest(channel,task.getGroup(),
                        Action.DEFAULT,task.getIdText(),
                        task.getConfigStore(),
                        ad,
                        getCallback(task.getGroup())
                    )

        }
    }

    override fun onLoadFailed(code: Int, message: String) {
        val logger = task.getLogger()
        val builder = StringBuilder()
        builder.append(task.getGroup())
        builder.append(StringDecoder.decode(byteArrayOf(), 27))
        builder.append(task.getTaskId())
        builder.append(StringDecoder.decode(byteArrayOf(), 98))
        builder.append(task.getConfigStore())
        TextBuilders.appendDecodedInt(byteArrayOf(), 68, builder, code)
        logger.warn(
            TextBuilders.appendDecodedAndBuild(byteArrayOf(), 29, builder, message, ')')
        )

        if (logConnectedState()) {
            task.reportError(code, message)
            return
        }
        task.finishTask(code, message, true)
    }

    override fun onLoadStart() {

        task.getLogger().info(
            "${task.getGroup()}${Base64Decryptor.decrypt(
                byteArrayOf(),
                16
            )}${task.getTaskId()}${Base64Decryptor.decrypt(
                byteArrayOf(),
                2
            )}${task.getConfigStore()}]"
        )
        task.logStopped()

        if( logConnectedState() ) return

        val channel = requireChannel(task.getGroup())
        RequestDispatcher
            .instance
            .enqueueRequest(
                channel,
                task.getGroup(),
                Action.FALLBACK,
                task.getIdText(),
                task.getConfigStore(),
                null,
                getCallback(task.getGroup())
            )
    }
}
