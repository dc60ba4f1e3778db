/*
 * A text label that is visible only while SessionGuard reports unset, showing Logger3's device
 * info plus a flag for whether Logger3 is initialized. In every other case the label is hidden.
 */
package com.lorbenix.ui

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import app.activity.data.log.Logger3
import app.ads.startup.SessionGuard
import com.t.n.StringDecoder
import kotlin.jvm.JvmOverloads

class VersionTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        var initialValue = 0
        if (SessionGuard.isUnset()) {
            this.visibility = View.VISIBLE
            if (Logger3.isInitialized) {
                initialValue = 1
            }
            // The suffix is 1 when Logger3 is initialized and 0 otherwise, giving text such as
            // "info-1".
            this.text = Logger3.deviceInfo + "-" + initialValue
        } else {
            this.visibility = View.GONE
        }
        // The colour is applied in both branches, even when the view is GONE.
        this.setTextColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 245)))
    }
}
