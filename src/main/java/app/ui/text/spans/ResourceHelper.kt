package app.ui.text.spans

import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.res.ResourcesCompat
import app.util.AppUtils

object ResourceHelper {
    fun getDimen(@DimenRes id: Int): Float {
        return AppUtils.getResources2().getDimension(id)
    }

    fun getColor(@ColorRes id: Int): Int {
        return ResourcesCompat.getColor(AppUtils.getResources2(), id, null)
    }

    fun getString2(@StringRes id: Int): String {
        val string = AppUtils.getResources2().getString(id)
        return string
    }

    fun getText3(@StringRes id: Int): CharSequence {
        val text = AppUtils.getResources2().getText(id)
        return text
    }

    fun getDrawable(@DrawableRes id: Int): Drawable? {
        return ResourcesCompat.getDrawable(AppUtils.getResources2(), id, null)
    }
}
