package com.callalor.ykk

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import app.ads.startup.SessionGuard

/**
 * A custom ImageView that shows the app icon in test builds and is hidden otherwise.
 */
class AppIconImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {
    val viewCache = mutableMapOf<Int, View>()

    /**
     * In test builds makes this view visible and sets its image to the app icon,
     * otherwise sets it to GONE.
     */
    init {
        if (SessionGuard.instance.isTestBuild()){
            visibility = VISIBLE
            getAppIcon()?.let { setImageDrawable(it) }
        } else {
            visibility = GONE
        }
    }
    /**
     * Returns the icon of the current application, or null if it can't be loaded.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private fun getAppIcon(): Drawable? {
        return try {
            val packageManager = context.packageManager
            val applicationInfo = packageManager.getApplicationInfo(context.packageName, 0)
            applicationInfo.loadIcon(packageManager)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * 优化findViewById功能
     *
     * @param id 控件id
     * @return 控件实例
     */
    fun findCachedView(id: Int): View? {
        return viewCache[id] ?: findViewById<View>(id)?.also {
            viewCache[id] = it
        }
    }

    fun clearCache() {
        viewCache.clear()
    }
}
