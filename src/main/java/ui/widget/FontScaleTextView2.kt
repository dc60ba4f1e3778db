/*
 * Text view that passes its base text size and its window attach and detach events to a
 * FontScaleWidgetManager, and switches to bold while selected.
 */
package ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.fontscale.FontScaleWidgetManager

class FontScaleTextView: AppCompatTextView {
    private val widgetManager: FontScaleWidgetManager

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        // Built in the constructor, so every overload generated by JvmOverloads gets one manager
        // bound to this view.
        widgetManager = FontScaleWidgetManager(this, context, attrs, defStyleAttr)
    }

    public override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Skipped in edit mode, so the layout preview never runs the manager's hooks.
        if (!isInEditMode) {
            widgetManager.onAttachedToWindow()
        }
    }

    public override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (!isInEditMode) {
            widgetManager.onDetachedFromWindow()
        }
    }

    fun setBaseTextSize(size: Float) {
        widgetManager.setBaseTextSize(size)
    }

    // Selected text is drawn bold, unselected text in the normal style.
    public override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        if (selected) {
            // Style 1 is Typeface.BOLD and 0 is Typeface.NORMAL, applied over the current
            // typeface.
            setTypeface(getTypeface(), 1)
        } else {
            setTypeface(getTypeface(), 0)
        }
    }

    fun setBaseTextSize(unit: Int, size: Float) {
        widgetManager.setBaseTextSize(unit, size)
    }
}
