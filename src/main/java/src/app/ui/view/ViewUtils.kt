/*
 * Kotlin extension helpers for Android views that show and hide them, control and track the soft
 * keyboard, read an adapter position, detach from a parent and edit layout params in place.
 */
package app.ui.view

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.RecyclerView
import com.t.n.StringDecoder

// Scrolls this view so that fromView stays visible above the soft keyboard.
fun View.observeKeyboard(fromView: View,
                         onKeyboardAppear: (() -> Unit)? = null, onKeyboardGone: (() -> Unit)? = null) {
    // Runs on every layout pass and treats the keyboard as shown when the hidden part of the
    // window exceeds a quarter of the root height. For example, with a root of 2000 and a visible
    // bottom of 1200, the difference is 800, which is above 500; if fromView's bottom is at 1400,
    // the view scrolls to 200.
    viewTreeObserver.addOnGlobalLayoutListener {
        val r = Rect()
        getWindowVisibleDisplayFrame(r)

        val heightDiff = rootView.height - (r.bottom)
        if (heightDiff > rootView.height / 4) {
            val loc = IntArray(2)
            fromView.getLocationInWindow(loc)
            loc[1] += fromView.height
            scrollTo(0, loc[1] - r.bottom)
            onKeyboardAppear?.invoke()
        } else {
            onKeyboardGone?.invoke()
            scrollTo(0, 0)
        }
    }
}

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

fun View.hideKeyboard() {
    // The service name comes from StringDecoder and the result is cast to InputMethodManager.
    val manager = context.getSystemService(StringDecoder.decode(byteArrayOf(), 0)) as InputMethodManager
    manager.hideSoftInputFromWindow(windowToken, 0)
}

fun View.showKeyboard() {
    val manager = context.getSystemService(StringDecoder.decode(byteArrayOf(), 70)) as InputMethodManager
    manager.showSoftInput(this, 0)
}

/**
 * Calls block only for a real position but returns the position either way, so callers can still
 * compare it with NO_POSITION.
 */
inline fun RecyclerView.ViewHolder.bindingAdapterPos(block: (Int) -> Unit): Int {
    return adapterPosition.apply {
        if (this != RecyclerView.NO_POSITION) block(this)
    }
}

/**
 * Returns false without doing anything when the parent is not a ViewGroup, including a detached
 * view whose parent is null.
 */
fun View.removeFromParent(): Boolean {
    val parent = parent
    return if (parent is ViewGroup) {
        parent.removeView(this)
        true
    } else false
}

/**
 * The block may return the same params object or a new one; it is assigned back and a layout is
 * requested. Returns null without calling block when the view has no params yet.
 */
inline fun View.updateLayoutParams(block: (ViewGroup.LayoutParams) -> ViewGroup.LayoutParams): ViewGroup.LayoutParams? {
    var params: ViewGroup.LayoutParams? = layoutParams
    return if (params != null) {
        params = block(params)
        layoutParams = params
        requestLayout()
        params
    } else null
}
