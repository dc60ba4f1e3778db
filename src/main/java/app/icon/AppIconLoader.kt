package app.icon

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import app.base.ui2.AppResources

object AppIconLoader {
    @SuppressLint("UseCompatLoadingForDrawables")
    fun loadAppIcon(): Drawable? {
        try {
            val pm = AppResources.application.packageManager
            val ai = pm.getApplicationInfo(AppResources.application.packageName, 0)
            return ai.loadIcon(pm)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }
}
