/*
 * Adapts the tracking ActivityHost to the popup host interface: parent and close forward to the
 * wrapped host, and the activity comes from unwrapping the parent view's context.
 */
package app.ads.view

import android.app.Activity
import android.app.Application
import android.app.Service
import android.content.Context
import android.content.ContextWrapper
import android.view.ViewGroup
import app.ads.tracking.api.bridge.dismiss.ActivityHost
import app.ui.ActivityHost as PopupActivityHost

/**
 * ActivityHost 到 PopupActivityHost 的适配器。
 * onEvent 保存传入的对象，canHandle 将其与已保存的对象比较。
 */
class AdHostWrapper(
    private val wrapped: ActivityHost
) : PopupActivityHost {
    private var tag: Any? = null

    fun getWrapped() = wrapped
    override fun getParent(): ViewGroup? = wrapped.parent
    override fun onEvent(event: Any) {
        tag = event
    }

    /**
     * Equality with the last onEvent argument; before any onEvent, tag is null and this returns
     * false.
     */
    override fun canHandle(event: Any): Boolean = tag == event
    override fun close() = wrapped.close()

    override fun getActivity(): Activity? {
        return wrapped.parent?.let { findActivity(it.context) }
    }

    fun findActivity(context: Context): Activity? {
        var ctx: Context? = context
        while (ctx != null) {
            // Application and Service are themselves ContextWrappers, so they must match before
            // the generic ContextWrapper branch or the loop would unwrap past them.
            when (ctx) {
                is Activity -> return ctx
                is Application, is Service -> return null
                is ContextWrapper -> ctx = ctx.baseContext
                else -> return null
            }
        }
        return null
    }
}
