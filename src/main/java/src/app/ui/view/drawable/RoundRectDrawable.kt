/*
 * Draws a filled rectangle, rounded when the corner radius exceeds 1, with an optional stroke
 * drawn over it, and swaps in separate fill and stroke colors while pressed. The color and radius
 * setters invalidate only on a real change, and the pressed-color setters only while pressed.
 * onBoundsChange keeps roundRect in line with the bounds and, in circular mode, derives the radius
 * from the height, so draw and getOutline depend on bounds having been set. Pressed state is
 * tracked only when pressedColor is nonzero.
 */
package app.ui.view.drawable

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Outline
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Point
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.StateSet
import androidx.annotation.RequiresApi
import eglContext.EglCore.CacheStore.DimenCalculator
import kotlin.jvm.JvmStatic

class RoundRectDrawable(context: Context?, solidColor: Int) : Drawable() {
    var solidColor = solidColor
        set(value) {
            if (field != value) {
                field = value
                invalidateSelf()
            }
        }
    /**
     * Default radius comes from DimenCalculator.dp when a context is given, otherwise 5f, as in
     * every factory.
     */
    var cornerRadius = if (context != null) DimenCalculator.dp(context, 2).toFloat() else 5f
        set(value) {
            if (field != value) {
                field = value
                invalidateSelf()
            }
        }
    /**
     * These two have no setters, so a new stroke width shows on the next draw and circular applies
     * only on the next bounds change.
     */
    var strokeWidth = 1f
    var circular = false
    var pressedColor = 0
        set(value) {
            if (field != value) {
                field = value
                if (pressed) invalidateSelf()
            }
        }
    var strokeColor = 0
        set(value) {
            if (field != value) {
                field = value
                invalidateSelf()
            }
        }
    var pressedStrokeColor = 0
        set(value) {
            if (field != value) {
                field = value
                if (pressed) invalidateSelf()
            }
        }

    private var pressed = false
    /**
     * Matched against the current state set in onStateChange to decide whether the drawable counts
     * as pressed.
     */
    private val pressedComparator = intArrayOf(android.R.attr.state_pressed)
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
    }
    private val roundRect = RectF()
    private val padding = Rect()
    private val size = Point()

    fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        padding.set(left, top, right, bottom)
        invalidateSelf()
    }

    fun setSize(width: Int, height: Int) {
        size.set(width, height)
        invalidateSelf()
    }

    override fun setAlpha(alpha: Int) {

    }

    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }

    /**
     * The pressed colors replace the normal ones only when they are nonzero. The stroke reuses the
     * fill paint, and the style is restored afterwards so the next draw fills again.
     */
    override fun draw(canvas: Canvas) {
        var color = solidColor
        if (pressed && pressedColor != 0) {
            color = pressedColor
        }
        paint.color = color
        var strokeColor = strokeColor
        if (pressed && pressedStrokeColor != 0) {
            strokeColor = pressedStrokeColor
        }

        // Both colors zero means nothing visible to draw.
        if (paint.color == 0 && strokeColor == 0) return
        if (cornerRadius > 1) {
            canvas.drawRoundRect(roundRect, cornerRadius, cornerRadius, paint)
        } else {
            canvas.drawRect(bounds, paint)
        }
        if (strokeColor != 0) {
            val old = paint.style
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = strokeWidth
            paint.color = strokeColor
            if (cornerRadius > 1) {
                canvas.drawRoundRect(roundRect, cornerRadius, cornerRadius, paint)
            } else {
                canvas.drawRect(bounds, paint)
            }
            paint.style = old
        }
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {

    }

    /**
     * Falls back to 35 pixels when setSize was not called or was given a non-positive value;
     * getIntrinsicWidth does the same.
     */
    override fun getIntrinsicHeight(): Int {
        return if (size.y <= 0) 35 else size.y
    }

    override fun getIntrinsicWidth(): Int {
        return if (size.x <= 0) 35 else size.x
    }

    @RequiresApi(21)
    override fun getOutline(outline: Outline) {
        if (cornerRadius > 1) {
            outline.setRoundRect(roundRect.left.toInt(), roundRect.top.toInt(),
                    roundRect.right.toInt(), roundRect.bottom.toInt(), cornerRadius)
        } else {
            outline.setRect(bounds)
        }
        outline.alpha = 1f
    }

    /**
     * The stored padding is reported only when all four sides are nonzero; otherwise the base
     * Drawable handles it.
     */
    override fun getPadding(padding: Rect): Boolean {
        return if (this.padding.left != 0 && this.padding.top != 0 && this.padding.right != 0 && this.padding.bottom != 0) {
            padding.set(this.padding)
            true
        } else {
            super.getPadding(this.padding)
        }
    }

    /**
     * A nonzero pressedColor makes the drawable stateful so that onStateChange is called; a
     * pressedStrokeColor alone does not.
     */
    override fun isStateful(): Boolean {
        return if (pressedColor != 0) true else super.isStateful()
    }

    /**
     * In circular mode a height of 48 gives a radius of 24, which makes the ends fully round.
     */
    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        roundRect.set(bounds)
        if (circular) {
            cornerRadius = roundRect.height() / 2
        }
    }

    /**
     * Returns true only when the pressed flag flips, which asks the framework to redraw.
     */
    override fun onStateChange(stateSet: IntArray): Boolean {
        if (pressedColor == 0) return false
        val old = pressed
        pressed = StateSet.stateSetMatches(pressedComparator, stateSet)
        return if (old != pressed) {
            true
        } else {
            super.onStateChange(stateSet)
        }
    }

    /**
     * createPressed makes a circular shape whose radius follows its height; createStroked sets
     * only the fill color and radius; createRadius leaves the fill at 0, so it draws only once a
     * stroke color is set.
     */
    companion object Factory {
        @JvmStatic fun createPressed(color: Int) = RoundRectDrawable(null, color).apply { circular = true }
        @JvmStatic fun createStroked(color: Int, radius: Float) = RoundRectDrawable(null, color).apply { cornerRadius = radius }
        @JvmStatic fun createRadius(radius: Float) = RoundRectDrawable(null, 0).apply { cornerRadius = radius }
    }
}
