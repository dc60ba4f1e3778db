/*
 * Draws a rounded-corner rectangular outline stroked with a sweep gradient whose colors spin
 * around the center, as an Animatable drawable. onBoundsChange passes the bounds to the inner
 * ArcPainter, which builds the path, the shader and the per-millisecond rotation step. draw
 * renders at the angle derived from elapsed uptime and, while running, reschedules itself about
 * every 16 ms. Nothing is drawn until bounds have been set at least once.
 */
package app.ui.spinner

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.CornerPathEffect
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.SweepGradient
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.os.SystemClock
import kotlin.math.max

/**
 * 扇形旋转进度条Drawable（支持渐变色/描边角/循环直角进度条）。
 */
class SweepSpinnerDrawable(
    var strokeWidth: Float,
    var cornerRadius: Float,
    var period: Long,
    val colors: IntArray
) : Drawable(), Animatable {

    /**
     * Holds the geometry and paint and measures animation time; a startTime of 0 means stopped.
     */
    inner class ArcPainter : Animatable {
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        private val bounds = Rect()
        private lateinit var path: Path

        private var startTime: Long = 0L
        private var angleStep = 2f

        override fun isRunning(): Boolean {
            return startTime > 0
        }

        /**
         * Angle in degrees within one cycle: with period 1000 the step is 0.36, so an elapsed time
         * of 2500 ms gives 500 × 0.36 = 180°.
         */
        val angle: Float get() = (elapsedTime() % period) * angleStep
        private fun elapsedTime(): Long = SystemClock.uptimeMillis() - startTime

        /**
         * setRotate replaces the matrix contents, so each frame sets an absolute rotation about
         * the center instead of adding to the last one.
         */
        private fun rotateShader(angle: Float) {
            val shader = paint.shader ?: return
            val matrix = Matrix().apply { shader.getLocalMatrix(this) }
            matrix.setRotate(angle, bounds.centerX().toFloat(), bounds.centerY().toFloat())
            shader.setLocalMatrix(matrix)
        }

        fun layout(rect: Rect) {
            bounds.set(rect)

            path = Path()
            // Insets by half the stroke, so the stroke, which straddles the path, stays inside the
            // bounds; a 6 px stroke moves each edge in by 3 px.
            val inset = (strokeWidth / 2).toInt()
            bounds.left += inset
            bounds.top += inset
            bounds.right -= inset
            bounds.bottom -= inset
            path.moveTo(bounds.left.toFloat(), bounds.top.toFloat())
            path.lineTo(bounds.right.toFloat(), bounds.top.toFloat())
            path.lineTo(bounds.right.toFloat(), bounds.bottom.toFloat())
            path.lineTo(bounds.left.toFloat(), bounds.bottom.toFloat())
            path.close()

            val sweepGradient = SweepGradient(
                bounds.centerX().toFloat(),
                bounds.centerY().toFloat(),
                colors,
                null
            )
            paint.run {
                shader = sweepGradient
                pathEffect = CornerPathEffect(cornerRadius)
                style = Paint.Style.STROKE
                strokeWidth = this@SweepSpinnerDrawable.strokeWidth
            }

            // Uses 360/period degrees per millisecond, so one full turn takes period ms.
            angleStep = this@SweepSpinnerDrawable.angle
        }

        fun drawArc(canvas: Canvas) {
            // Skips drawing until layout has built the path.
            if (!::path.isInitialized) return
            canvas.save()
            rotateShader(angle)
            canvas.drawPath(path, paint)
            canvas.restore()
        }

        override fun start() {
            startTime = SystemClock.uptimeMillis()
        }

        override fun stop() {
            startTime = 0L
        }
    }

    private val painter by lazy { ArcPainter() }
    private val invalidateTask = Runnable { invalidateSelf() }

    private val angle: Float
        get() = 360f / period

    override fun draw(canvas: Canvas) {
        val startTime = System.currentTimeMillis()
        painter.drawArc(canvas)
        val elapsedTime = System.currentTimeMillis() - startTime

        // 计算下一次刷新需要的时间
        if (isRunning) {
            // Subtracts the draw time from a 16 ms frame budget with a floor of 1 ms: a 5 ms draw
            // schedules the next invalidate in 11 ms, a 20 ms draw in 1 ms.
            scheduleSelf(invalidateTask, max(16 - elapsedTime, 1L))
        }
    }

    /**
     * Indicates whether the drawable can animate or is currently animating.
     *
     * @return true if the drawable is running (playing an animation)
     */
    override fun isRunning(): Boolean {
        return painter.isRunning
    }

    override fun setAlpha(alpha: Int) {
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
    }

    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        painter.layout(bounds)
    }

    /**
     * Start the animation.
     */
    override fun start() {
        // Guarded so a second start does not reset startTime and jump the rotation back to 0°.
        if (!isRunning) {
            painter.start()
        }
    }

    /**
     * Stop the animation.
     */
    override fun stop() {
        if (isRunning) {
            painter.stop()
        }
        // Removes any pending invalidate even when already stopped, so no further frame is queued.
        unscheduleSelf(invalidateTask)
    }
}
