/*
 * A FrameLayout with two sizing paths. In layout mode 4, with positive content dimensions, it
 * scales a single fixed-size child to fill the available width. Otherwise it caps its own size at
 * an optional maximum. setContent records the child's natural size and mode and adds the view.
 * onMeasure and onLayout then pick a path through canScale. The scale factor is computed during
 * measure and only applied during layout, so a measure pass must come before layout.
 */
package app.timing

import android.content.Context
import android.util.AttributeSet
import android.util.Size
import android.view.View
import android.widget.FrameLayout
import app.decode.Base64Decryptor

class SizedFrameLayout(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        @JvmField
        val capacity: String = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 245)
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    private var maxSize: Size? = null

    private var contentWidth: Int = 0
    private var contentHeight: Int = 0
    private var layoutMode: Int = 0
    private var scale: Float = 1f

    /**
     * Positive sizes are required here, which also keeps measureScaled from dividing by a zero
     * contentWidth.
     */
    private val canScale: Boolean
        get() =
            layoutMode == 4
                    && contentWidth > 0
                    && contentHeight > 0

    fun setContent(
        view: View,
        width: Int,
        height: Int,
        layoutMode: Int
    ) {
        contentWidth = width
        contentHeight = height
        this.layoutMode = layoutMode
        // The scale is reset until the next measure pass. addView appends, and the scaled path
        // only handles the child at index 0.
        scale = 1f

        addView(view)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (canScale) {
            measureScaled(widthMeasureSpec, heightMeasureSpec)
            return
        }

        val maxSize = this.maxSize
        // A positive max width replaces the incoming spec with AT_MOST that width, even when the
        // parent spec was EXACTLY. A zero or negative width leaves the spec unchanged.
        val modifiedWidthMeasure =
            if (maxSize != null && maxSize.width > 0) {
                MeasureSpec.makeMeasureSpec(maxSize.width, MeasureSpec.AT_MOST)
            } else {
                widthMeasureSpec
            }

        val modifiedHeightMeasure =
            if (maxSize != null && maxSize.height > 0) {
                MeasureSpec.makeMeasureSpec(maxSize.height, MeasureSpec.AT_MOST)
            } else {
                heightMeasureSpec
            }

        super.onMeasure(modifiedWidthMeasure, modifiedHeightMeasure)
    }

    private fun measureScaled(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val child = getChildAt(0) ?: return

        // Example: parentWidth 1080, no padding, content 540x300 gives scale 2.0, scaledHeight 600
        // and a measured size of 1080x600.
        val parentWidth = getDefaultSize(suggestedMinimumWidth, widthMeasureSpec)

        val horizontalInset = paddingStart + paddingEnd
        val availableWidth = parentWidth - horizontalInset

        // 核心：按型保比例
        scale = availableWidth.toFloat() / contentWidth.toFloat()

        val scaledHeight = (contentHeight * scale).toInt()
        val parentHeight = scaledHeight + paddingTop + paddingBottom

        setMeasuredDimension(parentWidth, parentHeight)

        // child 仍然按原始尺寸测量
        val childWidthSpec = MeasureSpec.makeMeasureSpec(contentWidth, MeasureSpec.EXACTLY)
        val childHeightSpec = MeasureSpec.makeMeasureSpec(contentHeight, MeasureSpec.EXACTLY)
        child.measure(childWidthSpec, childHeightSpec)
    }

    override fun onLayout(
        changed: Boolean,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int
    ) {
        if (canScale) {
            layoutScaled(left, top, right, bottom)
            return
        }

        super.onLayout(changed, left, top, right, bottom)
    }

    private fun layoutScaled(left: Int, top: Int, right: Int, bottom: Int) {
        val child = getChildAt(0) ?: return

        val parentW = right - left
        val parentH = bottom - top

        val availW = parentW - paddingStart - paddingEnd
        val availH = parentH - paddingTop - paddingBottom

        // 按型居中：允许“超出容器”的部分被裁剪（留白 = 负数）
        val diffW = (contentWidth - availW) / 2
        val diffH = (contentHeight - availH) / 2

        val childLeft = paddingStart + (-diffW)
        val childRight = parentW + diffW - paddingEnd

        val childTop = paddingTop + (-diffH)
        val childBottom = parentH + diffH - paddingBottom

        // Scaling is about the child's pivot, which is the view center by default. So the centered
        // natural-size rect grows to cover the available area, 0..1080 by 0..600 in the example.
        child.scaleX = scale
        child.scaleY = scale

        child.layout(childLeft, childTop, childRight, childBottom)
    }

    /**
     * The cap applies only on the non-scaled path. requestLayout triggers a fresh measure with it.
     */
    fun setMaxSize(size: Size) {
        maxSize = size
        requestLayout()
    }

}
