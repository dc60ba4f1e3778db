package app.actions

import android.app.KeyguardManager
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import app.decode.Base64Decryptor
import kotlin.math.roundToInt

object ActivityHost {

    fun applyStatusBarPadding(context: Context, view: View): ActivityHost {
        val statusBarHeight = getStatusBarHeight(context)
        val layoutParams = view.layoutParams

        if (layoutParams.height == -2 || layoutParams.height == -1) {
            view.post { applyTopInset(layoutParams, view, statusBarHeight) }
        } else {
            applyTopInset(layoutParams, view, statusBarHeight)
        }

        return this
    }

    fun setFullscreenLayout(window: Window): ActivityHost {
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION

        enableCutoutMode(window)

        return this
    }

    fun setBarColors(window: Window, color: Int): ActivityHost {
        setStatusBarColor(window, color)
        setNavigationBarColor(window, color)

        return this
    }

    fun setLightStatusBar(window: Window): ActivityHost {
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE

        enableCutoutMode(window)

        return this
    }

    fun setStatusBarColor(window: Window, color: Int): ActivityHost {
        window.statusBarColor = color

        return this
    }

    fun setNavigationBarColor(window: Window, color: Int): ActivityHost {
        window.navigationBarColor = color

        return this
    }

    fun setTransparentBars(window: Window): ActivityHost {
        setTransparentStatusBar(window)
        enableCutoutMode(window)

        return this
    }

    fun isKeyguardLocked(context: Context): Boolean {
        val keyguardManager = context.getSystemService(
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 33)
        ) as? KeyguardManager

        return keyguardManager?.isKeyguardLocked ?: false
    }

    fun getStatusBarHeight(context: Context): Int {
        var statusBarHeight = 0

        try {
            val resourceId = Resources.getSystem().getIdentifier(
                Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 183),
                Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 109),
                Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 214)
            )

            if (resourceId > 0) {
                val contextHeight = context.resources.getDimensionPixelSize(resourceId)
                val systemHeight = Resources.getSystem().getDimensionPixelSize(resourceId)

                statusBarHeight = systemHeight

                if (statusBarHeight < contextHeight) {
                    val contextDensity = context.resources.displayMetrics.density
                    val systemDensity = Resources.getSystem().displayMetrics.density
                    statusBarHeight = (contextHeight * systemDensity / contextDensity).roundToInt()
                }
            }
        } catch (_: Resources.NotFoundException) {
        }

        return statusBarHeight
    }

    private fun applyTopInset(layoutParams: ViewGroup.LayoutParams, view: View, inset: Int) {
        layoutParams.height = (if (layoutParams.height >= 0) layoutParams.height else view.height) + inset
        view.setPadding(
            view.paddingLeft,
            view.paddingTop + inset,
            view.paddingRight,
            view.paddingBottom
        )
        view.layoutParams = layoutParams
    }

    private fun setTransparentStatusBar(window: Window) {

        window.statusBarColor = Color.TRANSPARENT

        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    }

    private fun enableCutoutMode(window: Window) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val attributes = window.attributes
            attributes.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = attributes
        }
    }
}
