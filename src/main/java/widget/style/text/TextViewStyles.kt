package widget.style.text

import android.widget.TextView

object TextViewStyles {
    /** Sets the text colour (a colour value, not a resource id). */
    @JvmStatic
    fun applyTextColor(view: TextView, color: Int) {
        view.setTextColor(color)
    }
}
