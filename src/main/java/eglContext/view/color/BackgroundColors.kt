/*
 * Delegates to ImageLoader, which resolves a colour resource in the view's own context and paints
 * it as the background.
 */
package eglContext.view.color

import android.view.View
import androidx.annotation.ColorRes
import eglContext.EglCore.CacheStore.ImageLoader

/** Applies colour resources to view backgrounds. */
object BackgroundColors {
    @JvmStatic
    fun setBackgroundColorRes(view: View, @ColorRes colorRes: Int) {
        ImageLoader.setBackgroundColorRes(view, colorRes)
    }
}
