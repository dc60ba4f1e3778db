package com.lorbenix.ui

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import activity.databinding.AppRuntimeInfo
import app.ads.startup.SessionGuard
import com.t.n.StringDecoder
import kotlin.jvm.JvmOverloads

class VersionTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        var initialValue = 0
        if (SessionGuard.isUnset()) {
            this.visibility = View.VISIBLE
            if (AppRuntimeInfo.isInitialized) {
                initialValue = 1
            }
            this.text = AppRuntimeInfo.deviceId + "-" + initialValue
        } else {
            this.visibility = View.GONE
        }
        this.setTextColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 245)))
    }
}
