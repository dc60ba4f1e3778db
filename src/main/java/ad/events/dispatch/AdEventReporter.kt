package ad.events.dispatch

import android.os.Handler
import android.os.Looper
import sdk.ads.api.instance.AdListener
import app.device3.SharedStringStore
import app.ads.core.api.model.Logger3
import app.ads.mediation.bidding.response.AdEvent
import app.log.output.log
import app.files.TextBuilders
import app.util.text.codec.strings.StringCodec
import com.t.n.StringDecoder

/** Reports ad events on the main thread and counts how often each type was recorded. */
abstract class AdEventReporter : AdListener {
    /** Number of times each event type has been recorded. */
    private val counts: IntArray = IntArray(Logger3.values().size)

    /** When `false`, loaded, skip and finish events are recorded only once. */
    var enabled: Boolean = true

    /** Handler of the main thread. */
    private val handler: Handler = Handler(Looper.getMainLooper())

    /** Records an event of given [type]. */
    abstract fun record(
        type: Logger3,
        code: Int,
        message: String,
    )

    /**
     * Reports the [type] event; with [once] set it is recorded only the first time.
     * */
    private fun post(
        type: Logger3,
        once: Boolean = true,
        code: Int = 0,
        message: String = "",
    ) {
        /**
         * Logs the current count, then records and counts the event.
         */
        val task: Runnable = Runnable {
            val count: Int = count(type)

            val sharedStore: SharedStringStore = SharedStringStore.instance
            val tag: String = StringCodec.decode(byteArrayOf(), 209)
            val builder: StringBuilder = StringBuilder()
                .append(StringDecoder.decode(byteArrayOf(), 10))
                .append(type)
            val logMessage: String = TextBuilders.appendDecoded(byteArrayOf(), 18, builder, count)
            sharedStore.log(tag, logMessage)

            /**
             * Events limited to once are recorded only the first time.
             */
            if (count > 0 && once) {
                return@Runnable
            }

            /** Propagates the event to the subclass. */
            record(type, code, message)

            /** Counts the event after it was recorded. */
            increment(type)
        }
        val isMainThread: Boolean = Looper.myLooper() == Looper.getMainLooper()

        // Runs directly on the main thread, otherwise posts to it.
        if (isMainThread) {
            task.run()
        } else {
            handler.post(task)
        }
    }

    /**
     * Increments the count of the [type] event.
     */
    private fun increment(
        type: Logger3,
    ) {
        synchronized(counts) {
            val count: Int = counts[type.ordinal]
            counts[type.ordinal] = count + 1
        }
    }

    /** Returns the [type] event count values counted so far. */
    private fun count(
        type: Logger3,
    ): Int {
        val count: Int = counts[type.ordinal]
        return count
    }

    override fun onAdShow() {
        post(Logger3.show)
    }

    override fun onAdLoaded2() {
        post(Logger3.loaded, !enabled)
    }

    /** Reports an error with its code and message. */
    override fun onAdError(
        code: Int,
        message: String
    ) {
        post(Logger3.visible, true, code, message)
    }

    override fun onAdComplete() {
        post(Logger3.complete)
    }

    /** Reports a click; clicks are not limited to once. */
    override fun onAdClick() {
        post(Logger3.click, false)
    }

    override fun onAdClose() {
        post(Logger3.close)
    }

    override fun onAdSkip() {
        post(Logger3.skip, !enabled)
    }

    override fun onAdFinish() {
        post(Logger3.finish, !enabled)
    }

    companion object {
        @JvmField
        val TAG: String = StringCodec.decode(byteArrayOf(), 19)

        /**
         * Reports an ad request's [source] event to [reporter]: load, show, click, close and reward as their
         * callbacks, a failure as an error (its code the [pageNumber], its message the [key]); a refreshed page's load is not
         * reported again.
         */
        @JvmStatic
        fun dispatch(reporter: AdEventReporter, source: AdEvent, refresh: Boolean, pageNumber: Int, key: String) {
            when (source) {
                AdEvent.capacity -> if (!refresh) reporter.onAdLoaded2()
                AdEvent.surface -> reporter.onAdShow()
                AdEvent.clicked -> reporter.onAdClick()
                AdEvent.completed -> reporter.onAdClose()
                AdEvent.rewarded -> reporter.onAdComplete()
                else -> if (source.isError()) reporter.onAdError(pageNumber, key)
            }
        }
    }
}
