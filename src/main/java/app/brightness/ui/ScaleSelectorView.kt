package app.brightness.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.LinearLayout
import android.widget.SeekBar
import com.lorbenix.android.R

/**
 * Picks a brightness of its own, in percent: OK reports the chosen percentage, Cancel reports 0.
 */
class ScaleSelectorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private var callback: (Int) -> Unit = {}

    private val seekBar = SeekBar(context).apply {
        id = R.id.scale_selector_bar
        max = 100
        progress = 100
    }

    init {
        orientation = VERTICAL
        addView(seekBar)
        addView(Button(context).apply {
            id = R.id.scale_selector_ok
            setText(R.string.scale_selector_ok)
            setOnClickListener { callback(seekBar.progress) }
        })
        addView(Button(context).apply {
            id = R.id.scale_selector_cancel
            setText(R.string.scale_selector_cancel)
            setOnClickListener { callback(0) }
        })
    }

    fun setCallback(callback: (Int) -> Unit) {
        this.callback = callback
    }
}
