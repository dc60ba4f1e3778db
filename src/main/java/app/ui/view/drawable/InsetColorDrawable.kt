/*
 * Drawable that fills its bounds, shrunk by four insets, with one solid color and reports a fixed
 * intrinsic width and height. setColor and setInsets only store values and draw reads them on each
 * pass, so a change shows on the next draw because neither setter invalidates the drawable.
 */
package app.ui.view.drawable

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable

class InsetColorDrawable(private val width: Int, private val height: Int) : Drawable() {
    /**
     * The Rect and Paint are created on the first draw with a nonzero color and are reused on
     * every later draw.
     */
    private val rectLazy = lazy { Rect() }
    private val paintLazy = lazy { Paint() }
    private val rect by rectLazy
    private val paint by paintLazy

    private var color: Int = 0

    fun getColor() = color

    private var insetLeft: Int = 0
    private var insetTop: Int = 0
    private var insetRight: Int = 0
    private var insetBottom: Int = 0

    fun setColor(color: Int) { this.color = color }

    fun setInsets(left: Int, top: Int, right: Int, bottom: Int) {
        insetLeft = left
        insetTop = top
        insetRight = right
        insetBottom = bottom
    }

    constructor(size: Int) : this(size, size)

    override fun draw(canvas: Canvas) {
        // Nothing is drawn while no color is set
        if (color != 0) {
            paint.color = color
            rect.set(bounds)
            // For example, bounds of 0,0,100,50 with insets of 10,5,10,5 give a filled rect of
            // 10,5,90,45.
            rect.left += insetLeft
            rect.top += insetTop
            rect.right -= insetRight
            rect.bottom -= insetBottom
            canvas.drawRect(rect, paint)
        }
    }

    override fun setAlpha(alpha: Int) {
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
    }

    override fun getOpacity(): Int {
        return PixelFormat.TRANSPARENT
    }

    override fun getIntrinsicWidth(): Int {
        return width
    }

    override fun getIntrinsicHeight(): Int {
        return height
    }
}
