/*
 * Builds a full-width, content-height frame with the given padding as the ad's root, and keeps it
 * so that getMediaContainer hands that same frame back as the place for the ad's media.
 */
package androidx.appcompat.widget

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import ads.tracking.view.AdRenderer
import app.sync.state.PopupItem

/** The plain render of a native ad: the ad's own view in a container with the given padding. */
class DefaultNativeModelRender(private val padding: Rect) : AdRenderer() {

    private var container: FrameLayout? = null

    override fun getRoot(context: Context, group: ViewGroup, item: PopupItem): View {
        val root = FrameLayout(context).apply {
            id = View.generateViewId()
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setPadding(padding.left, padding.top, padding.right, padding.bottom)
        }
        // Stored for getMediaContainer, which returns null until getRoot has run at least once.
        container = root
        return root
    }

    override fun getMediaContainer(): ViewGroup?
        = container
}
