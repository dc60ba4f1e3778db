package app.brightness.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.lorbenix.android.R

/** The notice that the app has changed the screen brightness, with a button that closes it. */
class BrightnessNoticeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private var dismissCallback: () -> Unit = {}

    init {
        orientation = HORIZONTAL
        addView(TextView(context).apply { setText(R.string.brightness_changed_notice) },
            LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(Button(context).apply {
            id = R.id.brightness_notice_close
            setText(R.string.brightness_notice_close)
            setOnClickListener { dismissCallback() }
        })
    }

    fun setDismissCallback(callback: () -> Unit) {
        dismissCallback = callback
    }
}
