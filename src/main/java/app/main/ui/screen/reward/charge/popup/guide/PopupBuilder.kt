/*
 * Wraps an inflated layout in a wrap-content PopupWindow and places it around an anchor view by
 * offset arithmetic. The setters only record options; build turns them into the window and then
 * calls the bind hook. So setLayout must come before build, and build before show, hide or
 * isAvailable do anything.
 */
package app.main.ui.screen.reward.charge.popup.guide

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.annotation.LayoutRes

/**
 * A guide popup over a [PopupWindow]: built once, then shown beside an anchor view.
 * [show] takes the vertical place (0 centre, 1 above, 2 below, 3 top edges aligned, 4 bottom edges aligned)
 * and the horizontal place (0 centre, 1 left of, 2 right of, 3 left edges aligned, 4 right edges aligned).
 */
class PopupBuilder private constructor() {

    private var cancelable = true
    private var focusable = false
    private var contentView: View? = null
    private var onBind: ((View, PopupBuilder) -> Unit)? = null
    private var onShow: (() -> Unit)? = null
    private var popupWindow: PopupWindow? = null

    fun setCancelable(cancelable: Boolean): PopupBuilder = apply { this.cancelable = cancelable }

    fun setFocusable(focusable: Boolean): PopupBuilder = apply { this.focusable = focusable }

    fun setLayout(context: Context, @LayoutRes layoutId: Int): PopupBuilder = apply {
        contentView = LayoutInflater.from(context).inflate(layoutId, null, false)
    }

    fun setOnBind(onBind: (View, PopupBuilder) -> Unit): PopupBuilder = apply { this.onBind = onBind }

    fun setOnShow(onShow: () -> Unit): PopupBuilder = apply { this.onShow = onShow }

    fun build(): PopupBuilder {
        // Without setLayout there is no content, so build fails here with IllegalStateException.
        val view = contentView ?: throw IllegalStateException()
        val window = PopupWindow(
            view,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            focusable
        )
        window.isOutsideTouchable = cancelable
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        popupWindow = window
        onBind?.invoke(view, this)
        return this
    }

    /** Whether the popup is on screen. */
    fun isAvailable(): Boolean = popupWindow?.isShowing == true

    fun show(anchor: View, verticalGravity: Int, horizontalGravity: Int) {
        val window = popupWindow ?: return
        val view = window.contentView
        // Measuring unconstrained gives the content's natural size, which the offsets below need
        // before the window is shown.
        view.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        val width = view.measuredWidth
        val height = view.measuredHeight
        // showAsDropDown puts the popup's top-left at the anchor's bottom-left plus these offsets.
        // With a 200 by 100 anchor and an 80 by 40 popup, the default gives x = (200 - 80) / 2 =
        // 60. Case 1 gives x = -80, so the popup's right edge meets the anchor's left edge.
        val x = when (horizontalGravity) {
            1 -> -width
            2 -> anchor.width
            3 -> 0
            4 -> anchor.width - width
            else -> (anchor.width - width) / 2
        }
        // Offsets count from the anchor's bottom. In the example, case 1 gives -(100 + 40) = -140,
        // so the popup ends at the anchor's top, and the default -70 puts both centres at the same
        // height.
        val y = when (verticalGravity) {
            1 -> -(anchor.height + height)
            2 -> 0
            3 -> -anchor.height
            4 -> -height
            else -> -(anchor.height + height) / 2
        }
        window.showAsDropDown(anchor, x, y, Gravity.NO_GRAVITY)
        onShow?.invoke()
    }

    fun hide() {
        popupWindow?.dismiss()
    }

    companion object {
        @JvmStatic
        fun builder(): PopupBuilder = PopupBuilder()
    }
}
