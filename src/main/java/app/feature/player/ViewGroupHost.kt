package app.feature.player

import android.app.Activity
import android.content.ContextWrapper
import android.view.ViewGroup

/** Host backed by a ViewGroup. */
class ViewGroupHost(private val viewGroup: ViewGroup) : PlayerHost {
    val parent: ViewGroup get() = viewGroup

    override fun getActivity(): Activity? {
        val context = viewGroup.context
        if (context is Activity) return context
        if (context is ContextWrapper) {
            val base = context.baseContext
            if (base is Activity) return base
        }
        return null
    }
}
