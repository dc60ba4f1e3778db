package com.customview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import app.web.listener.BadgeClickListener

/** A badge (icon with a marker) that list rows show; a click on it runs [clickAction]. */
class CustomBadgeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var clickAction: () -> Unit = {}

    init {
        setOnClickListener(BadgeClickListener(this))
    }
}
