/*
 * Resolves a colour resource in the view's context and sets it as the background.
 */
package ui.style.view

import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

object ViewStyles {

    @JvmStatic
    fun setBackgroundColorRes(view: View, @ColorRes colorRes: Int) {
        view.setBackgroundColor(ContextCompat.getColor(view.context, colorRes))
    }
}
