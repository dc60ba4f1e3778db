package app.process

import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup

/**
 * 显示相关工具类
 *
 * 提供：
 * - 像素/DP/SP转换
 * - 单位转换（英寸、毫米、磅等）
 * - View尺寸测量
 *
 * 单位说明：
 * - DP: 设备无关像素
 * - SP: 缩放无关像素
 * - PX: 物理像素
 * - 英寸、毫米、磅: 物理尺寸
 */
object DisplayUtils {
    /**
     * PX转DP
     *
     * 根据当前设备密度转换。
     *
     * @param pxValue PX值
     * @return DP值
     */
    fun pxToDp(pxValue: Float): Int = (pxValue / Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    /**
     * PX转SP
     *
     * 根据当前设备缩放密度转换。
     *
     * @param pxValue PX值
     * @return SP值
     */
    fun pxToSp(pxValue: Float): Int = (pxValue / Resources.getSystem().displayMetrics.scaledDensity + 0.5f).toInt()

    /**
     * 单位转换
     *
     * @param value 数值
     * @param unit 单位（TypedValue.COMPLEX_UNIT_*）
     * @return 转换后的PX值
     */
    fun convertDimension(value: Float, unit: Int): Float {
        val metrics = Resources.getSystem().displayMetrics
        return when (unit) {
            // 像素单位直接返回
            TypedValue.COMPLEX_UNIT_PX -> value
            // DP转PX
            TypedValue.COMPLEX_UNIT_DIP -> value * metrics.density
            // SP转PX
            TypedValue.COMPLEX_UNIT_SP -> value * metrics.scaledDensity
            // 物理单位转换（基于xdpi）
            TypedValue.COMPLEX_UNIT_PT -> value * metrics.xdpi * (1.0f / 72)
            TypedValue.COMPLEX_UNIT_IN -> value * metrics.xdpi
            TypedValue.COMPLEX_UNIT_MM -> value * metrics.xdpi * (1.0f / 25.4f)
            else -> 0f
        }
    }

    /**
     * 获取View宽度
     *
     * @param view 目标View
     * @return View宽度（像素）
     */
    fun getViewWidth(view: View): Int = measureView(view)[0]

    /**
     * SP转PX
     *
     * 根据当前设备缩放密度转换。
     *
     * @param spValue SP值
     * @return PX值
     */
    fun spToPx(spValue: Float): Int = (spValue * Resources.getSystem().displayMetrics.scaledDensity + 0.5f).toInt()

    /**
     * DP转PX
     *
     * 根据当前设备密度转换。
     *
     * @param dpValue DP值
     * @return PX值
     */
    fun dpToPx(dpValue: Float): Int = (dpValue * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    /**
     * 测量View尺寸
     *
     * 根据LayoutParams测量View的宽度和高度。
     *
     * @param view 目标View
     * @return [宽度, 高度]数组（像素）
     */
    fun measureView(view: View): IntArray {
        var layoutParams = view.layoutParams
        if (layoutParams == null) {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
        }
        val childWidthSpec = ViewGroup.getChildMeasureSpec(
            0,
            0,
            layoutParams.width,
        )
        /* 高度已知时 固定子View的高度*/
        val height = layoutParams.height
        val childHeightSpec: Int = if (height > 0) {
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
        } else {
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        }

        /* 子View的measure 方法是根据子view的宽高计算出子view本身大小*/
        view.measure(childWidthSpec, childHeightSpec)

        return intArrayOf(view.measuredWidth, view.measuredHeight)
    }

    /**
     * 获取View高度
     *
     * @param view 目标View
     * @return View高度（像素）
     */
    fun getViewHeight(view: View): Int = measureView(view)[1]
}
