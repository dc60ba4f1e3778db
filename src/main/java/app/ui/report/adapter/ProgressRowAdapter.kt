package app.ui.report.adapter

import android.app.Activity
import android.graphics.Color
import android.util.TypedValue
import android.view.View
import app.binding.base.AppBaseAdapter
import app.binding.component.impl.SystemBrightness
import app.databinding2.ProgressItemBinding2
import app.decode.Base64Decryptor
import app.net.util.ThemeColors
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorbenix.android.R
import com.t.n.StringDecoder
import kotlin.math.roundToInt
import widget.style.text.TextViewStyles

class ProgressRowAdapter : AppBaseAdapter<Float, BaseDataBindingHolder<ProgressItemBinding2>>(R.layout.ntn) {
    init {
        addChildClickViewIds(R.id.ae1)
    }

    override fun convert(holder: BaseDataBindingHolder<ProgressItemBinding2>, item: Float) = updateProgress(holder, item)

    fun updateProgress(holder: BaseDataBindingHolder<ProgressItemBinding2>, value: Float) {
        holder.dataBinding?.let { binding ->
            val position = holder.adapterPosition / 1
            val isFirst = position == 0

            binding.valueText.visibility = if (isFirst) View.GONE else View.VISIBLE
            binding.percentText.setTextColor(
                Color.parseColor(
                    if (isFirst) StringDecoder.decode(byteArrayOf(), 252)
                    else Base64Decryptor.decode(byteArrayOf(), 228)
                )
            )
            binding.percentText.text = if (isFirst) {
                Base64Decryptor.decode(byteArrayOf(), 125) + (value * 100).roundToInt().toString() + StringDecoder.decode(byteArrayOf(), 26)
            } else {
                StringBuilder()
                    .append(Base64Decryptor.decode(byteArrayOf(), 120))
                    .append((value * 100).roundToInt())
                    .append('%')
                    .toString()
            }

            if (binding.percentText.text.contains(StringDecoder.decode(byteArrayOf(), 150))) {
                TextViewStyles.applyTextColor(binding.percentText, ThemeColors.getPrimaryColor(context))
            }

            binding.percentText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17f)
            binding.labelText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
            binding.valueText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
            SystemBrightness.setTextScale(binding.titleText, value)
        }
    }

    fun resolveAttrColor(activity: Activity, attr: Int): Int {
        return activity.obtainStyledAttributes(intArrayOf(attr)).let {
            val color = it.getColor(0, 0)
            it.recycle()
            color
        }
    }
}
