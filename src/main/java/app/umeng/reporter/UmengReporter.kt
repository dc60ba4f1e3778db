/*
 * Forwards analytics events to Umeng's MobclickAgent with the application context, but only while
 * the lazily obtained EventDispatcher reports tracking. send passes a bare event name. logEvent
 * uses the category as the event id and passes the attributes merged into a new HashMap, without
 * the action or label. The setters and flush only check the flag and do nothing else.
 */
package app.umeng.reporter

import android.content.Context
import analytics.dispatch.EventDispatcher
import analytics.dispatch.EventTracker
import analytics.dispatch.Sink2
import app.process.AppContext
import com.umeng.analytics.MobclickAgent

class UmengReporter : Sink2 {

    /**
     * Read from AppContext on every access rather than stored.
     */
    private val context: Context
        get() = AppContext.context

    fun isReportingEnabled(): Boolean {
        return EventDispatcher.getInstanceLazy().isTracking()
    }

    override fun setMinLevel(level: Int) {
        if (!isReportingEnabled()) return
    }

    override fun setMaxBatchSize(size: Int) {
        if (!isReportingEnabled()) return
    }

    override fun setRetryCount(count: Int) {
        if (!isReportingEnabled()) return
    }

    override fun logEvent(category: String, action: String, label: String, attributes: Map<String, Any?>) {
        if (!isReportingEnabled()) return
        MobclickAgent.onEvent(context, category, EventTracker.mergeAttributes(attributes, HashMap()))
    }

    override fun flush() {
        if (!isReportingEnabled()) return
    }

    override fun send(event: String) {
        if (!isReportingEnabled()) return
        MobclickAgent.onEvent(context, event)
    }
}
