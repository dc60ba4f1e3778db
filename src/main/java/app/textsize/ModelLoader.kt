/*
 * Keeps a TextView's text size equal to a base size multiplied by a shared scale factor. The
 * constructor reads android:textSize in pixels and falls back to the view's current size. attach
 * subscribes to ScaleViewModel's scale LiveData, bound to the hosting FragmentActivity when one is
 * found and forever otherwise, and release removes that observer. setTextSize replaces the base
 * size and unit and reapplies the last received scale.
 */
package app.textsize

import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.decode.Base64Decryptor
import app.ui.scale.ScaleViewModel

/**
 * 字体大小模型加载器
 * 
 * 负责管理TextView的字体大小，响应字体缩放变化
 * 
 * @property textView 要管理字体大小的TextView
 * @property baseTextSize 基础字体大小（不含缩放）
 * @property textUnit 字体单位
 * @property scale 当前缩放因子
 */
class ModelLoader(
    val textView: TextView,
    context: Context,
    attrs: android.util.AttributeSet? = null,
    defStyleAttr: Int = 0
) {
    companion object {
        @JvmField
        val TAG = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 87)
    }

    private var baseTextSize = 1f
    private var textUnit = TypedValue.COMPLEX_UNIT_PX
    private var scale = 1f

    /**
     * 缩放大小观察者
     */
    private val sizeObserver = Observer<Float> {
        // Stored so later setTextSize calls reuse it; for example, a base of 14 sp with scale 1.5
        // is shown as 21 sp.
        scale = it
        textView.setTextSize(textUnit, baseTextSize * it)
    }

    init {
        val ta = context.obtainStyledAttributes(
            attrs,
            intArrayOf(android.R.attr.textSize),
            defStyleAttr,
            0
        )
        // getDimension converts to pixels, which is why the unit is fixed to PX here.
        baseTextSize = ta.getDimension(0, 0f)
        textUnit = TypedValue.COMPLEX_UNIT_PX
        ta.recycle()

        // A missing attribute yields 0, so any value under 1 px falls back to the view's own size,
        // which is also in pixels.
        if (baseTextSize < 1f) {
            baseTextSize = textView.textSize
        }
    }

    /**
     * 查找生命周期拥有者
     * @param context Context
     * @return LifecycleOwner
     */
    private fun findLifecycleOwner(context: Context): LifecycleOwner? {
        return when {
            context is FragmentActivity -> context
            // Only one ContextWrapper layer is unwrapped; a deeper wrapper yields null and forces
            // observeForever.
            context is ContextWrapper && context.baseContext is FragmentActivity ->
                context.baseContext as FragmentActivity

            else -> null
        }
    }

    /**
     * 释放资源
     */
    fun release() {
        // Needed after observeForever, which otherwise keeps the observer and its TextView
        // referenced indefinitely.
        ScaleViewModel.getInstance().scaleLiveData.removeObserver(sizeObserver)
    }

    /**
     * 设置文本大小（SP单位）
     * @param value 大小值
     */
    fun setTextSizeSp(value: Float) {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, value)
    }

    /**
     * 设置文本大小
     * @param unit 单位
     * @param size 大小值
     */
    fun setTextSize(unit: Int, size: Float) {
        // The unscaled size is kept so a later scale change multiplies from the base, not from an
        // already scaled value.
        baseTextSize = size
        textUnit = unit
        textView.setTextSize(unit, baseTextSize * scale)
    }

    /**
     * 附加观察者
     */
    fun attach() {
        val context = textView.context
        val lifecycleOwner = findLifecycleOwner(context)
        if (lifecycleOwner != null) {
            ScaleViewModel.getInstance().scaleLiveData.observe(lifecycleOwner, sizeObserver)
        } else {
            // Without an owner, updates continue until release is called.
            ScaleViewModel.getInstance().scaleLiveData.observeForever(sizeObserver)
        }
    }
}
