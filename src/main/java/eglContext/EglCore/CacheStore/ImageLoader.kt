package eglContext.EglCore.CacheStore

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

/** Applies images and theme colours to views. */
object ImageLoader {
    /** Sets the text colour (a theme colour) of a text view or button. */
    @JvmStatic
    fun load(view: TextView, color: Int) {
        view.setTextColor(color)
    }

    @JvmStatic
    fun load(view: ImageView, @DrawableRes resId: Int) {
        view.setImageResource(resId)
    }

    /** Sets the view's background to the colour resource. */
    @JvmStatic
    fun load(view: View, @ColorRes colorRes: Int) {
        setBackgroundColorRes(view, colorRes)
    }

    @JvmStatic
    fun setBackgroundColorRes(view: View, @ColorRes colorRes: Int) {
        view.setBackgroundColor(ContextCompat.getColor(view.context, colorRes))
    }

    @JvmStatic
    fun applyBackground(view: View, @ColorRes colorRes: Int) {
        setBackgroundColorRes(view, colorRes)
    }
}

/** Sets the view's background to the colour resource. */
fun View.setBackgroundColorRes(@ColorRes colorRes: Int) {
    ImageLoader.setBackgroundColorRes(this, colorRes)
}
