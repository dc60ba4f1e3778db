package lib.ui.view

import android.view.View
import androidx.annotation.ColorRes
import eglContext.EglCore.CacheStore.ImageLoader as ViewStyles

/** Applies colour resources to views. */
object ImageLoader {
    /** Sets the view's background to the colour resource. */
    @JvmStatic
    fun applyColor(view: View, @ColorRes colorRes: Int) {
        ViewStyles.setBackgroundColorRes(view, colorRes)
    }
}
