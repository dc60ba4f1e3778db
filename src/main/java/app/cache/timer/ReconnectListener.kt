package app.cache.timer

import app.ads.mediation.bidding.response.AdEvent
import app.cache.core.categoryOf
import app.cache.core.incrementCounter
import app.request.dispatch.RequestDispatcher
import app.decode.Base64Decryptor
import app.util.strings.concat.StringConcat
import com.t.n.StringDecoder
import kotlinx.coroutines.launch
import sdk.ads.api.instance.AdInstance
import sdk.ads.api.instance.AdLoadListener

class ReconnectListener(private val worker: DownloadWorker) : AdLoadListener {

    override fun onLoaded(ad: AdInstance) {
        worker.logger.info("${worker.owner}${StringDecoder.decode(byteArrayOf(), 195)}${worker.id}${Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 151)}${worker.store}]")
        worker.notifyStart(ad)
        worker.dispatchState(AdEvent.LOADED)
        if (worker.shouldSkip(ad)) {
            worker.logger.warn("${worker.owner}${Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 225)}${worker.id}${StringDecoder.decode(byteArrayOf(), 194)}${ad}]")
            return
        }
        worker.scope.launch {
            worker.executeTask(ad)
            if (shouldRetry()) return@launch
            worker.finish()
            RequestDispatcher.instance
                .enqueueRequest(categoryOf(worker.owner), worker.owner, AdEvent.LOADED, worker.idText, worker.store, ad, incrementCounter(worker.owner))
        }
    }

    override fun onLoadFailed(code: Int, message: String) {
        val logger = worker.logger
        val builder = StringBuilder()
        builder.append(worker.owner)
        builder.append(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 4))
        builder.append(worker.id)
        builder.append(StringDecoder.decode(byteArrayOf(), 83))
        builder.append(worker.store)
        StringConcat.appendDecoded(byteArrayOf(), 99, builder, code)
        logger.warn(StringConcat.appendDecodedAndBuild(byteArrayOf(), 206, builder, message, ')'))
        worker.dispatchState(AdEvent.FAILED)
        if (shouldRetry()) {
            worker.reportError(code, message)
            return
        }
        worker.finishWith(code, message, true)
    }

    override fun onLoadStart() {
        worker.logger.info("${worker.owner}${StringDecoder.decode(byteArrayOf(), 73)}${worker.id}${StringDecoder.decode(byteArrayOf(), 74)}${worker.store}]")
        worker.notifyRetry()
        if (shouldRetry()) return
        RequestDispatcher.instance
            .enqueueRequest(categoryOf(worker.owner), worker.owner, AdEvent.LOADING, worker.idText, worker.store, null, incrementCounter(worker.owner))
    }

    private fun shouldRetry(): Boolean {
        val result = worker.stopSignal.isSet()
        if (result) {
            worker.logger.warn("${worker.owner}${StringDecoder.decode(byteArrayOf(), 121)}${worker.id}${StringDecoder.decode(byteArrayOf(), 88)}")
        }
        return result
    }
}
