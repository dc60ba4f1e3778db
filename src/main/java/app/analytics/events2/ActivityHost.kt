/*
 * Forwards the lifecycle, request and login callbacks of ShareCallback to EventLogger, building
 * every event name and parameter at call time through StringDecoder.decode or
 * Base64Decryptor.decrypt. Two atomic flags, re-armed by onCreate, let onStateChanged and
 * onProgress each log only once per create cycle. onLogin turns the account level and tag count
 * into a landing value before sending its account events. onRequestFinish also clears the loading
 * state when the context is the loading base activity, and some hooks are empty.
 */
package app.analytics.events2

import ads.tracking.config.AccountInfo
import ads.tracking.config.ShareCallback
import activity.databinding.EventLogger
import android.content.Context
import app.decode.Base64Decryptor
import app.fetch.request.FetchRequest
import app.strings.StringTable
import app.ui.base2.LoadingActivity as BaseActivity
import com.t.n.StringDecoder
import java.util.concurrent.atomic.AtomicBoolean

class ActivityHost : ShareCallback {

    /**
     * True while the first progress update of the current cycle is still unlogged; onProgress
     * clears it.
     */
    private val comparator = AtomicBoolean(true)
    /**
     * True while the first state change of the current cycle is still unlogged; onStateChanged
     * clears it.
     */
    private val stateFlag = AtomicBoolean(true)

    /**
     * Read from segment 1 of the shared SegmentLogger on every access, not stored.
     */
    override val platformName: String
        get() = SegmentLogger.instance.getLogSegment(1)

    /**
     * Re-arms both flags; without this, each once-only event would fire only once for the lifetime
     * of the instance.
     */
    override fun onCreate() {
        comparator.set(true)
        stateFlag.set(true)
    }

    override fun onOpen(context: Context, accountInfo: AccountInfo) {
        // The prompt is shown before the open event is logged.
        SegmentLogger.instance.showResumedPrompt(context)

        EventLogger.trackEventWithParams(
            StringDecoder.decode(byteArrayOf(), 198),
            StringDecoder.decode(byteArrayOf(), 22),
            StringDecoder.decode(byteArrayOf(), 230),
            StringDecoder.decode(byteArrayOf(), 155)
        )
    }

    override fun onStateChanged(state: Int, fromCache: Boolean, completed: Boolean) {
        // Only the first state change after onCreate is reported
        if (!stateFlag.compareAndSet(true, false)) { return }

        // Because compareAndSet checks and clears in one step, concurrent calls log at most one of
        // these two events; only completed picks the event, while state and fromCache are ignored.
        if (completed) {
            EventLogger.trackEventWithParams(
                Base64Decryptor.decrypt(byteArrayOf(), 77),
                StringDecoder.decode(byteArrayOf(), 92),
                Base64Decryptor.decrypt(byteArrayOf(), 12),
                Base64Decryptor.decrypt(byteArrayOf(), 91)
            )
        } else {
            EventLogger.trackEventWithParams(
                StringDecoder.decode(byteArrayOf(), 118),
                StringDecoder.decode(byteArrayOf(), 76),
                StringDecoder.decode(byteArrayOf(), 34),
                Base64Decryptor.decrypt(byteArrayOf(), 148)
            )
        }
    }

    override fun onProgress(progress: Int, enabled: Boolean) {
        // Only the first progress update after onCreate is reported
        if (comparator.compareAndSet(true, false)) {
            // The progress and enabled values are not sent with the event.
            EventLogger.trackEventWithParams(
                StringDecoder.decode(byteArrayOf(), 164),
                Base64Decryptor.decrypt(byteArrayOf(), 77),
                Base64Decryptor.decrypt(byteArrayOf(), 254),
                Base64Decryptor.decrypt(byteArrayOf(), 7)
            )
        }
    }

    override fun onRequestFinish(context: Context, request: FetchRequest) {
        // Only a request with this tag also sends a message; the loading state below is cleared
        // for every finished request.
        if (request.tag == StringDecoder.decode(byteArrayOf(), 17)) {
            EventLogger.sendMessage(StringDecoder.decode(byteArrayOf(), 22))
        }
        // Other context types keep their loading state untouched.
        if (context is BaseActivity) {
            context.setLoading(false)
        }
    }

    override fun onResume() {}

    override fun onRequestRetry(context: Context, request: FetchRequest) {}

    /**
     * Logs one event for every request start, with no once-only guard.
     */
    override fun onRequestStart(context: Context, request: FetchRequest) {
        EventLogger.trackEvent(
            StringTable.getEventName(),
            mapOf(Base64Decryptor.decrypt(byteArrayOf(), 161) to Base64Decryptor.decrypt(byteArrayOf(), 227))
        )
    }

    override fun onLogin(context: Context, accountInfo: AccountInfo) {
        sendAccountEvent(accountInfo)
    }

    private fun sendAccountEvent(accountInfo: AccountInfo) {
        // Level 0 and any level other than 0 or 1 each get a fixed value; for level 1, null tags
        // count as zero, so two tags or null give the first value and three or more the second.
        val landing = when (accountInfo.level) {
            0 -> {
                Base64Decryptor.decrypt(byteArrayOf(), 37)
            }
            1 -> {
                if ((accountInfo.tags?: emptyList()).size < 3) {
                    StringDecoder.decode(byteArrayOf(), 22)
                } else {
                    Base64Decryptor.decrypt(byteArrayOf(), 177)
                }
            }
            else -> {
                Base64Decryptor.decrypt(byteArrayOf(), 79)
            }
        }

        // When analytics or its title is null, a decoded default is sent instead.
        EventLogger.trackEvent(
            Base64Decryptor.decrypt(byteArrayOf(), 141),
            mapOf(
                Base64Decryptor.decrypt(byteArrayOf(), 248) to accountInfo.title.toString(),
                Base64Decryptor.decrypt(byteArrayOf(), 67) to landing,
                StringDecoder.decode(byteArrayOf(), 28) to (accountInfo.analytics?.title ?: StringDecoder.decode(byteArrayOf(), 152)),
                StringDecoder.decode(byteArrayOf(), 45) to accountInfo.timestamp,
                StringDecoder.decode(byteArrayOf(), 211) to StringDecoder.decode(byteArrayOf(), 10)
            )
        )

        EventLogger.trackEventWithParams(
            StringDecoder.decode(byteArrayOf(), 180),
            StringDecoder.decode(byteArrayOf(), 206),
            StringDecoder.decode(byteArrayOf(), 210),
            Base64Decryptor.decrypt(byteArrayOf(), 246)
        )
    }

    override fun onDestroy() {}
}
