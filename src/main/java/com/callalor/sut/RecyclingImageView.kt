/*
 * An image view that, when taken off the window, keeps its current drawable in a field and clears
 * the image, then restores it on reattach unless it is a bitmap drawable whose bitmap is null or
 * recycled. Drawing is wrapped so that any exception is logged and the image is cleared. A map
 * caches child lookups by id until it is cleared.
 */
package com.callalor.sut

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import oOO0o0oo.oo0oooO.oO0oOOO0.oO0oOOO0.oO0o0ooo.oOooOOoo.Logger2
import com.text.codec.StringDecoder

/**
 * 可回收复用的ImageView
 */
class RecyclingImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private var cachedDrawable: Drawable? = null
    val viewCache = mutableMapOf<Int, View>()

    /**
     * 当自身从窗口移除的时候，暂存并取消掉自身的Drawable引用
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // This must be read before the image is set to null below, or the stored value would
        // always be null.
        cachedDrawable = drawable
        setImageDrawable(null)
    }

    /**
     * 当自身重新与窗口绑定的时候，检查Drawable是否可用
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        cachedDrawable?.let { drawable ->
            // 检查Bitmap是否已被回收
            val bitmapValid = when (drawable) {
                is BitmapDrawable -> drawable.bitmap?.takeIf { !it.isRecycled } != null
                else -> true
            }
            // Drawables that are not bitmap drawables are restored without any check.
            if (bitmapValid) {
                setImageDrawable(drawable)
            }
        }
    }

    /**
     * 自身绘制过程谨防遇到异常
     */
    override fun onDraw(canvas: Canvas?) {
        try {
            super.onDraw(canvas)
        } catch (e: Exception) {
            // Only Exception is caught, so Errors still escape from drawing.
            Logger2.logError(e, StringDecoder.decode(byteArrayOf(), 93))
            // 绘制失败时清除图片
            setImageDrawable(null)
        }
    }

    /**
     * 优化findViewById功能
     *
     * @param id 控件id
     * @return 控件实例
     */
    fun findCachedView(id: Int): View? {
        // A null lookup is not stored, so an id that is not found is searched for again on every
        // call.
        return viewCache[id] ?: findViewById<View>(id)?.also {
            viewCache[id] = it
        }
    }

    fun clearCache() {
        viewCache.clear()
    }
}
