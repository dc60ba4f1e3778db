/*
 * Sets a view's background from a colour resource by delegating to ImageLoader, which resolves it
 * in the view's context.
 */
package eglContext.ui.view

import android.view.View
import androidx.annotation.ColorRes
import eglContext.EglCore.CacheStore.ImageLoader

/** Applies colour resources to views. */
object ViewColors {
    @JvmStatic
    fun setBackgroundColorRes(view: View, @ColorRes colorRes: Int) {
        ImageLoader.setBackgroundColorRes(view, colorRes)
    }
}
