/*
 * Converts between bidding ListItem and popup PopupItem field by field. createAdView also wraps
 * the item's page source so it receives an AdViewBinder built from the renderer, while toModel
 * does not carry that callback back.
 */
package app.ads.view

import android.graphics.Bitmap
import ads.tracking.view.AdRenderer
import app.ads.mediation.bidding.response.ListItem
import app.download.model.BiAcceptor
import app.sync.state.PopupItem

/** ListItem 与 PopupItem 之间的数据映射 */
object AdViewMapper {

    fun createAdView(manager: AdRenderer, item: ListItem) =
        PopupItem(
            type = item.itemId,
            label = item.name,
            subtitle = item.key,
            view = item.view,
            position = item.rowIndex,
            tags = item.tags,
            url = item.description,
            description = item.summary,
            image = if (item.tag is Bitmap) item.tag as Bitmap else null,
        ).also {
            it.offset = item.position
            it.caption = item.note
            it.level = item.spanCount
            val bindViewHolder = item.pageSource
            // A null pageSource yields a null callback; otherwise each call builds a fresh
            // AdViewBinder from the renderer and the two callback arguments.
            it.callback = if (bindViewHolder == null) null else BiAcceptor { p0, p1 ->
                // 视图列表为空时按空列表处理
                bindViewHolder.accept(AdViewBinder(manager, p0, p1 ?: emptyList()))
            }
            it.clickListener = item.clickListener
        }

    fun toModel(adItem: PopupItem) = ListItem(
        itemId = adItem.type,
        name = adItem.label,
        key = adItem.subtitle,
        view = adItem.view,
        rowIndex = adItem.position,
        tags = adItem.tags,
        description = adItem.url,
        summary = adItem.description,
    ).also {
        it.position = adItem.offset
        it.note = adItem.caption
        it.spanCount = adItem.level
        // The image becomes the tag, so a ListItem whose tag was a String maps to a null image and
        // comes back with a null tag.
        it.tag = adItem.image
        it.clickListener = adItem.clickListener
    }
}
