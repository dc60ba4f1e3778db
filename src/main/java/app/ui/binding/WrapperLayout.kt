package app.ui.binding

import android.content.Context
import android.view.View
import android.widget.FrameLayout

/** The layout that [ViewUtils.wrapView] puts in a view's place, holding that view as its content. */
class WrapperLayout(context: Context) : FrameLayout(context) {
    var content: View? = null
        private set

    fun setContent(view: View) {
        content = view
    }
}
