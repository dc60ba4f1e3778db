package app.analytics.events2

import android.content.Context
import android.util.Log
import app.fragment.router.PageConfigStore

/**
 * The log segments of the content feed: segment 0 is the feed's own channel, segment 1 the platform
 * the current feed configuration names (its key), which the share callbacks report as their platform.
 */
class SegmentLogger private constructor() {

    fun getLogSegment(index: Int): String = when (index) {
        0 -> SEGMENT_FEED
        1 -> PageConfigStore.instance.currentValue?.key ?: ""
        else -> ""
    }

    /** Notes in the feed's log that an item was opened from [context]. */
    fun showResumedPrompt(context: Context) {
        Log.i(SEGMENT_FEED, "item opened in ${context.javaClass.simpleName} (${getLogSegment(1)})")
    }

    companion object {
        private const val SEGMENT_FEED = "feed"

        @JvmStatic
        val instance: SegmentLogger by lazy { SegmentLogger() }
    }
}
