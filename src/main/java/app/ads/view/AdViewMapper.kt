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
            typeId = item.imageId,
            titleResId = item.titleResId,
            descResId = item.inflateFactor,
            layoutId = item.layoutId,
            clickListeners = item.clickListeners,
            imageResId = item.imageResId,
            responseItem = item.response,
            pairContainer = item.pairContainer,
            globalMetadata = if (item.globalMetadata is Bitmap) item.globalMetadata as Bitmap else null,
        ).also {
            it.clickableHeight = item.clickableHeight
            it.clickableWidth = item.clickableWidth
            it.position = item.position
            val bindViewHolder = item.bindViewHolder
            it.bindViewHolder = if (bindViewHolder == null) null else BiAcceptor { p0, p1 ->
                // 视图列表为空时按空列表处理
                bindViewHolder.accept(AdViewBinder(manager, p0, p1 ?: emptyList()))
            }
            it.measureView = item.measureView
        }

    fun toModel(adItem: PopupItem) = ListItem(
        imageId = adItem.typeId,
        titleResId = adItem.titleResId,
        inflateFactor = adItem.descResId,
        layoutId = adItem.layoutId,
        clickListeners = adItem.clickListeners,
        imageResId = adItem.imageResId,
        response = adItem.responseItem,
        pairContainer = adItem.pairContainer,
    ).also {
        it.clickableHeight = adItem.clickableHeight
        it.clickableWidth = adItem.clickableWidth
        it.position = adItem.position
        it.globalMetadata = adItem.globalMetadata
        it.measureView = adItem.measureView
    }
}
