package app.ui.text.spans

import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.res.ResourcesCompat
import app.util.resources2

object ResourceHelper {
    fun getDimen(@DimenRes id: Int): Float {
        return resources2.getDimension(id)
    }

    fun getColor(@ColorRes id: Int): Int {
        return ResourcesCompat.getColor(resources2, id, null)
    }

    fun getString2(@StringRes id: Int): String {
        val string = resources2.getString(id)
        return string
    }

    fun getString(@StringRes id: Int): String = getString2(id)

    fun getText3(@StringRes id: Int): CharSequence {
        val text = resources2.getText(id)
        return text
    }

    fun getDrawable(@DrawableRes id: Int): Drawable? {
        return ResourcesCompat.getDrawable(resources2, id, null)
    }
}
