/*
 * Implements a card holder on top of an AdRenderer, taking the layout, containers and individual
 * views from it and letting it build the root view.
 */
package app.ads.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import ads.tracking.view.AdRenderer
import app.ads.mediation.bidding.response.ListItem
import app.layout.BaseCardHolder

/**
 * 原生广告视图模型，基于 AdRenderer 实现 BaseCardHolder
 */
class NativeAdViewModel(
    val model: AdRenderer,
) : BaseCardHolder() {

    override fun getLayoutId() = model.getLayoutId()
    override fun getTopContainer() = model.getMediaContainer()

    // CardHolder 特定的 view 获取
    override fun getTitleView(): TextView? = model.getDescView()
    override fun getDescView(): TextView? = model.getTitleView()
    override fun getIconView(): TextView? = model.getActionButtonView()
    override fun getCloseView() = model.getCloseView()
    override fun getImageView(): ImageView? = model.getIconView()

    /**
     * Maps the list item to a PopupItem with this renderer first, so any page-source callback on
     * it receives binders backed by the same renderer.
     */
    override fun inflateView2(
        context: Context,
        parent: ViewGroup,
        item: ListItem,
    ): View = model.getRoot(context, parent, AdViewMapper.createAdView(model, item))
}
