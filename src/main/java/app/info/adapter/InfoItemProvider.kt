/*
 * Binds one popup configuration into a recycled row. The item is cast to PopupConfig, then each
 * child view is found by id, filled from a field, and shown or hidden by that field's value.
 */
package app.info.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.binding.base.adapter.core.AppBaseAdapter
import app.menu.service.config.PopupConfig
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorbenix.android.R

class InfoItemProvider(layoutId: Int) : AppBaseAdapter(layoutId) {
    override fun convert(holder: BaseViewHolder, item: Any) {
        // Any item that is not a PopupConfig throws ClassCastException here.
        val config = item as PopupConfig
        // 动态绑定 itemView 内容
        val parent = holder.itemView
        // Each lookup uses ?., so a layout without one of these ids just skips that field.
        parent.findViewById<TextView>(R.id.z4z)?.text = config.title
        parent.findViewById<TextView>(R.id.mox)?.apply {
            // An empty message sets GONE, so no blank gap is left; the subtitle follows the same
            // rule.
            visibility = if (config.message.isNotEmpty()) View.VISIBLE else View.GONE
            text = config.message
        }
        parent.findViewById<TextView>(R.id.wv3)?.apply {
            visibility = if (config.subtitle.isNotEmpty()) View.VISIBLE else View.GONE
            text = config.subtitle
        }
        parent.findViewById<ImageView>(R.id.a8t)?.apply {
            // priority doubles as the drawable resource id, so a value of 0 hides the icon.
            visibility = if (config.priority != 0) View.VISIBLE else View.GONE
            setImageResource(config.priority)
        }
        parent.findViewById<ImageView>(R.id.slk)?.apply {
            // cancelable only toggles visibility; no click listener is attached here.
            visibility = if (config.cancelable) View.VISIBLE else View.GONE
        }
    }
}
