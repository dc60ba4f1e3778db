/*
 * Builds a PopupWindow around an inflated layout and shows it beside an anchor view. Calls run in
 * order: builder(), the setters and inflate, then build, which throws without a content view, then
 * show, which does nothing before build. touchable and focusable are read only during build, while
 * onDismiss is looked up each time the window closes.
 */
package app.ui.info.popup

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.annotation.LayoutRes

/**
 * A popup window over a layout, put together with [builder] and shown beside an anchor view.
 * [show] places it by a vertical and a horizontal gravity (see [VerticalGravity], [HorizontalGravity]).
 */
class PopupBuilder private constructor() {

    private var contentView: View? = null
    private var touchable = true
    private var focusable = false
    private var onBind: ((View, PopupBuilder) -> Unit)? = null
    private var onDismiss: (() -> Unit)? = null
    private var window: PopupWindow? = null

    val isShowing: Boolean
        get() = window?.isShowing == true

    fun setTouchable(touchable: Boolean): PopupBuilder = apply { this.touchable = touchable }

    fun setFocusable(focusable: Boolean): PopupBuilder = apply { this.focusable = focusable }

    fun inflate(context: Context, @LayoutRes layoutId: Int): PopupBuilder = apply {
        // No parent is given, so the layout's root layout attributes are ignored; the window later
        // sizes the view with WRAP_CONTENT.
        contentView = LayoutInflater.from(context).inflate(layoutId, null, false)
    }

    fun setOnBind(onBind: (View, PopupBuilder) -> Unit): PopupBuilder = apply { this.onBind = onBind }

    fun setOnDismiss(onDismiss: () -> Unit): PopupBuilder = apply { this.onDismiss = onDismiss }

    /** Creates the window and binds its content view. */
    fun build(): PopupBuilder = apply {
        val view = contentView ?: throw IllegalStateException("no content view: call inflate first")
        val popup = PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, focusable)
        popup.isTouchable = touchable
        popup.isOutsideTouchable = focusable
        popup.setBackgroundDrawable(ColorDrawable(0))
        popup.setOnDismissListener { onDismiss?.invoke() }
        window = popup
        // Runs after window is set, so the callback may already call show or dismiss on this
        // builder.
        onBind?.invoke(view, this)
    }

    /** Shows the popup beside [anchor], placed by [verticalGravity] and [horizontalGravity]. */
    fun show(anchor: View, verticalGravity: Int, horizontalGravity: Int) {
        val popup = window ?: return
        val view = popup.contentView
        // UNSPECIFIED lets the content take its natural size, which the offsets below need before
        // the window has been laid out.
        view.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        val width = view.measuredWidth
        val height = view.measuredHeight
        // showAsDropDown places the popup's top left at the anchor's bottom left
        val y = when (verticalGravity) {
            // Example with a 100x40 anchor and a 60x30 popup: ABOVE gives y = -70, putting the
            // popup's bottom on the anchor's top; any unknown gravity falls to the centre case,
            // -(40+30)/2 = -35.
            VerticalGravity.ABOVE -> -(height + anchor.height)
            VerticalGravity.BELOW -> 0
            VerticalGravity.ALIGN_TOP -> -anchor.height
            VerticalGravity.ALIGN_BOTTOM -> -height
            else -> -(anchor.height + height) / 2
        }
        // Same example: RIGHT gives x = 100, ALIGN_RIGHT gives 40 and the centre case gives
        // (100-60)/2 = 20; integer division drops any odd pixel.
        val x = when (horizontalGravity) {
            HorizontalGravity.LEFT -> -width
            HorizontalGravity.RIGHT -> anchor.width
            HorizontalGravity.ALIGN_LEFT -> 0
            HorizontalGravity.ALIGN_RIGHT -> anchor.width - width
            else -> (anchor.width - width) / 2
        }
        popup.showAsDropDown(anchor, x, y)
    }

    fun dismiss() {
        window?.dismiss()
    }

    object VerticalGravity {
        const val CENTER = 0
        const val ABOVE = 1
        const val BELOW = 2
        const val ALIGN_TOP = 3
        const val ALIGN_BOTTOM = 4
    }

    object HorizontalGravity {
        const val CENTER = 0
        const val LEFT = 1
        const val RIGHT = 2
        const val ALIGN_LEFT = 3
        const val ALIGN_RIGHT = 4
    }

    companion object {
        @JvmStatic
        fun builder(): PopupBuilder = PopupBuilder()
    }
}
