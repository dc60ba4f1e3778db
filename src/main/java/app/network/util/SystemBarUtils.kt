package app.network.util

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowManager
import com.tools.text.StringDecoder
import app.decode.Base64Decryptor
import kotlin.math.roundToInt

object SystemBarUtils {

    fun setStatusBarColor(window: Window, color: Int) {
        window.statusBarColor = color
    }

    fun setNavigationBarColor(window: Window, color: Int) {
        window.navigationBarColor = color
    }

    fun setStatusAndNavigationBarColor(window: Window, color: Int) {
        setStatusBarColor(window, color)
        setNavigationBarColor(window, color)
    }

    fun setTransparentSystemBars(window: Window) {
        makeStatusBarTransparent(window)
        enableCutoutMode(window)
    }

    fun setImmersiveMode(window: Window) {
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_FULLSCREEN)
        enableCutoutMode(window)
    }

    fun setFullscreenImmersive(window: Window) {
        window.decorView.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        enableCutoutMode(window)
    }

    private fun makeStatusBarTransparent(window: Window) {
        window.statusBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
    }

    private fun enableCutoutMode(window: Window) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val lp = window.attributes
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = lp
        }
    }

    fun getStatusBarHeight(context: Context): Int {
        try {
            val resourceId = Resources.getSystem().getIdentifier(
                Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 27),
                StringDecoder.decode(byteArrayOf(), 113),
                StringDecoder.decode(byteArrayOf(), 45)
            )
            if (resourceId > 0) {
                val realHeight: Int = context.getResources().getDimensionPixelSize(resourceId)
                var height: Int = Resources.getSystem().getDimensionPixelSize(resourceId)
                if (height < realHeight) {
                    val rawDensity: Float = context.getResources().getDisplayMetrics().density
                    val systemDensity: Float = Resources.getSystem().getDisplayMetrics().density
                    height = (realHeight * systemDensity / rawDensity).roundToInt()
                }
                return height
            }
        } catch (e: Resources.NotFoundException) {
            // ignore
        }
        return 0
    }
}
