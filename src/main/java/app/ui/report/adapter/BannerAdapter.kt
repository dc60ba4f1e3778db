package app.ui.report.adapter

import app.binding.base.AppBaseAdapter
import app.binding.component.impl.Resource as TrafficUsageHelper
import app.databinding2.BannerItemBinding
import app.image.loader.ImageLoader
import app.image.ImageRequest
import app.model.values.AppComponent as ShortcutItem
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorbenix.android.R

class BannerAdapter : AppBaseAdapter<ShortcutItem, BaseDataBindingHolder<BannerItemBinding>>(R.layout.mv2) {
    override fun convert(holder: BaseDataBindingHolder<BannerItemBinding>, item: ShortcutItem) {
        holder.dataBinding?.apply {
            (ImageLoader.with(context)
                .load(item.icon)
                .placeholder(R.drawable.hiy) as ImageRequest)
                .into(icon)
            titleText.text = item.title
            endText.text = TrafficUsageHelper.formatBytes(item.end)
            startText.text = TrafficUsageHelper.formatBytes(item.start)
        }
    }
}
