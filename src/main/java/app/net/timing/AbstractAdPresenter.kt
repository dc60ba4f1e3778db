/*
 * Shows a native-style ad inside an ActivityHost's parent view, filling in and reusing the list
 * item, view holder and container it stores on the EventRequest. The public showAd logs, then
 * calls the private showAd, which fills each of those three fields only when empty. A repeated
 * call therefore reuses them and only reattaches the container. Subclasses supply readiness,
 * checks, enabled state and load timeout, and must override resolveItem or getNativeData, whose
 * default throws. Any exception while showing is reported through onAdError with a code, and
 * showAd then returns false.
 */
package app.net.timing

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.logging.tagged.log
import app.layout.AdViewHolder
import app.layout.LayoutFactory
import app.layout.SimpleCardHolder
import app.device3.SharedStringStore
import app.ads.mediation.bidding.response.CodedException
import app.ads.mediation.bidding.response.EventRequest
import app.ads.mediation.bidding.response.ListItem
import app.ads.mediation.bidding.response.RequestParams2
import app.ui.ActivityHost
import app.timing.SizedFrameLayout
import app.activitytracker.SdkException
import ads.core.function.ExtraBundle
import app.process.DisplayUtils
import app.text.codec.cipher.impl.StringCipher
import com.t.n.StringDecoder

abstract class AbstractAdPresenter(private val config: RequestParams2) :
    TimedTaskBase(config) {
    override fun getConfig(): RequestParams2 {
        return config
    }

    abstract override fun isReady(): Boolean

    abstract override fun check(type: Int, request: Int, msg: String): Boolean

    abstract override fun isEnabled(state: Int): Boolean

    abstract override fun getLoadTimeout(): Int

    override fun showAd(
        request: EventRequest,
        extras: ExtraBundle?,
        activityHost: ActivityHost
    ): Boolean {
        SharedStringStore.instance.log(
            StringDecoder.decode(byteArrayOf(), 227),
            StringCipher.decode(byteArrayOf(), 171)
                    + request.listener?.spanCount
        )
        return showAd(request, activityHost)
    }

    @Throws(CodedException::class, SdkException::class)
    open fun resolveItem(
        request: EventRequest,
        host: ActivityHost
    ): ListItem {
        return getNativeData(request)
    }

    /**
     * Row index 4 picks the request's fallbackTracker or a new LayoutFactory; any other row picks
     * secondaryTracker or a new SimpleCardHolder.
     */
    private fun resolveViewHolder(request: EventRequest, item: ListItem): AdViewHolder {
        return if (item.rowIndex == 4) {
            request.fallbackTracker ?: LayoutFactory()
        } else {
            request.secondaryTracker ?: SimpleCardHolder()
        }
    }

    private fun buildContainer(
        activity: android.content.Context,
        viewHolder: AdViewHolder,
        item: ListItem
    ): View {
        // The container fills the parent's width, wraps its height, and is capped by the size the
        // view holder measures.
        val container = SizedFrameLayout(activity).apply {
            layoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setMaxSize(viewHolder.measureView(activity))
        }
        val content = viewHolder.inflateView(activity, container, item)
        // Moves the inflated content's padding onto the container and zeroes it on the content, so
        // the inset is applied only once.
        container.setPadding(content.paddingStart, content.paddingTop, content.paddingEnd, content.paddingBottom)
        content.setPadding(0, 0, 0, 0)
        container.setContent(content, item.spanCount, item.position, item.rowIndex)
        // Row index 4 gets no emblem; other rows get one pinned bottom-end at 14dp high, if the
        // holder creates one.
        if (item.rowIndex != 4) {
            val emblem = viewHolder.createView(activity, item)
            if (emblem != null) {
                val lp = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    DisplayUtils.dpToPx(14f)
                )
                lp.gravity = Gravity.BOTTOM or Gravity.END
                container.addView(emblem, lp)
            }
        }
        return container
    }

    private fun showAd(request: EventRequest, activityHost: ActivityHost): Boolean {
        try {
            // A listener already set on the request is reused, so resolveItem, the note and the
            // click handler are set up only once per request.
            var item = request.listener
            logLoadStart(request)
            if (item == null) {
                item = resolveItem(request, activityHost)
                item.note = request.params.attribution?.getToken().orEmpty()
                // A click closes the host first, then reports the close.
                item.clickListener = View.OnClickListener {
                    activityHost.close()
                    onAdClose()
                }
                request.listener = item
            }
            var viewHolder = request.primaryTracker
            if (viewHolder == null) {
                viewHolder = resolveViewHolder(request, item)
                request.primaryTracker = viewHolder
            }
            var container = viewHolder.view
            if (container == null) {
                // Falls back to the request's own context when the host has no activity.
                container = buildContainer(activityHost.activity ?: request.resolveContext(), viewHolder, item)
                viewHolder.setView(container)
            }
            // A View that still has a parent cannot be added to another one, so it is detached
            // first.
            val parent = container.getParent()
            if (parent is ViewGroup) {
                parent.removeView(container)
            }
            // Clears the host parent so only this container shows; if the host has no parent,
            // nothing is attached, yet true is still returned.
            activityHost.parent?.removeAllViews()
            activityHost.parent?.addView(container)
            if (container is ViewGroup) {
                viewHolder.bindConfig(item)
            }
        } catch (e: Exception) {
            SharedStringStore.instance.warn(
                StringCipher.decode(byteArrayOf(), 154),
                StringDecoder.decode(byteArrayOf(), 96),
                e
            )
            // generic error code when the exception carries none of its own
            val code = if (e is CodedException) e.code else 500303
            // The message is a fixed prefix, the exception message (empty if null) and a closing
            // bracket.
            onAdError(
                code,
                StringCipher.decode(byteArrayOf(), 86)
                        + (e.message ?: "") + "]"
            )
            return false
        }
        return true
    }

    open fun logLoadStart(request: EventRequest) {
        SharedStringStore.instance.log(
            StringCipher.decode(byteArrayOf(), 228),
            StringCipher.decode(byteArrayOf(), 130)
        )
    }

    /**
     * The default always throws, and the catch in showAd turns that into an onAdError call and
     * false, so a presenter must override this or resolveItem.
     */
    @Deprecated("use getNativeData2")
    @Throws(CodedException::class, SdkException::class)
    open fun getNativeData(request: EventRequest): ListItem {
        throw SdkException(StringDecoder.decode(byteArrayOf(), 30))
    }

    companion object {
        @JvmField
        val LOG_TAG = StringCipher.decode(byteArrayOf(), 121)
    }
}
