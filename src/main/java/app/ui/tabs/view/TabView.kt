/*
 * Renders one tab as a text label and an icon that changes with its state. setTabConfig styles the
 * label's size, colour and weight and keeps the config. setTabData sets the title and builds a
 * selector from the slot's two icon resource ids. The icon is tinted only if a config with a
 * non-zero colour was stored first, so setTabConfig must be called before setTabData. Calling it
 * later restyles only the text.
 */
package app.ui.tabs.view

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.DataBindingUtil
import app.decode.Base64Decryptor
import app.fragment.AppContextHolder
import app.binding.mapper.screen.Logger2
import app.binding.screen.views.ImageTextBinding
import app.tabs.host.TabItemView
import app.model.bean.PageSlot
import app.model.bean.TabMetrics
import com.lorbenix.android.R
import com.t.n.StringDecoder

class TabView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), TabItemView {

    /**
     * Inflated with attachToParent true, so the layout becomes a child of this FrameLayout without
     * any further adding.
     */
    private val binding: ImageTextBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.r4e,
        this,
        true
    )
    private var tabConfig: TabMetrics? = null

    fun setTabConfig(config: TabMetrics) {
        tabConfig = config

        // 设置字体大小（仅在尺寸有效时）
        if (config.ratio > 0) {
            // With a single float argument, TextView.setTextSize reads the value as sp.
            binding.labelText.setTextSize(config.ratio)
        }

        // 设置文本颜色（仅当颜色资源有效时）
        if (config.endIndex != 0) {
            // Zero is never a valid resource id, so the guard keeps this lookup from throwing
            // Resources.NotFoundException.
            val colorStateList = ContextCompat.getColorStateList(context, config.endIndex)
            binding.labelText.setTextColor(colorStateList)
        }

        // 设置字体粗细
        binding.labelText.typeface = when (config.startIndex) {
            // Any value other than 1 or 2, negatives included, falls back to the default typeface
            // like 0.
            0 -> Typeface.DEFAULT  // 普通
            1 -> Typeface.DEFAULT_BOLD  // 粗体
            2 -> Typeface.SANS_SERIF  // 无衬线
            else -> Typeface.DEFAULT
        }
    }

    override fun setTabData(data: PageSlot) {
        // The title is set even when the icon ids are missing, so a tab without icons still shows
        // its text.
        binding.labelText.text = data.title

        // 检查是否有有效的图标资源
        if (data.top != 0 && data.index != 0) {
            // 创建 Drawable
            val selectedDrawable = ResourcesCompat.getDrawable(
                AppContextHolder.application.resources,
                data.top,
                null
            )
            val unselectedDrawable = ResourcesCompat.getDrawable(
                AppContextHolder.application.resources,
                data.index,
                null
            )

            // 构建选择器状态
            val stateListDrawable = StateListDrawable().apply {
                // 按下、选中状态使用选中图标
                addState(intArrayOf(android.R.attr.state_pressed), selectedDrawable)
                // A state list returns the first entry whose states all match, so pressed outranks
                // checked, then selected. The empty set matches anything and must therefore be
                // added last.
                addState(intArrayOf(android.R.attr.state_checked), selectedDrawable)
                addState(intArrayOf(android.R.attr.state_selected), selectedDrawable)

                // 默认状态使用未选中图标
                addState(intArrayOf(), unselectedDrawable)
            }

            // 应用颜色着色（仅当颜色资源有效时）
            tabConfig?.let { config ->
                if (config.endIndex != 0) {
                    // ContextCompat declares this result nullable, hence the check below.
                    val colorStateList = ContextCompat.getColorStateList(context, config.endIndex)
                    if (colorStateList != null) {
                        StateListDrawable().apply {
                            // mutate() comes before tinting so that the tint does not spread
                            // through constant state shared with other instances of this drawable.
                            val originalState = DrawableCompat.wrap(
                                stateListDrawable.mutate()
                            )
                            DrawableCompat.setTintList(originalState, colorStateList)

                            // 更新选择器状态
                            addState(intArrayOf(android.R.attr.state_pressed), originalState)
                            addState(intArrayOf(android.R.attr.state_checked), originalState)
                            addState(intArrayOf(android.R.attr.state_selected), originalState)

                            val defaultState = DrawableCompat.wrap(
                                stateListDrawable.mutate()
                            )
                            DrawableCompat.setTintList(defaultState, colorStateList)
                            addState(intArrayOf(), defaultState)
                        }
                    }
                }
            }

            // The selector is set whether or not the tint branch ran.
            binding.imageView.setImageDrawable(stateListDrawable)
        } else {
            // If either icon id is 0, the image is left untouched and the slot's left value and
            // title are logged.
            Logger2.ResourceUtils.logError(
                this,
                Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 169) + data.left + StringDecoder.decode(byteArrayOf(), 111) + data.title
            )
        }
    }

    /**
     * The tab host uses this view itself as the root of the tab.
     */
    override fun getTabRootView(): View = this
}
