/*
 * Exposes an AdRenderer's views through the layout-side binder interface. It adds the given
 * container as the bottom container and the given view list as both the click and skip views, and
 * it always returns null for the media and download views.
 */
package app.ads.view

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import ads.tracking.view.AdRenderer

/**
 * 原生广告视图绑定器
 */
class AdViewBinder(
    private val model: AdRenderer,
    private val container: ViewGroup?,
    private val views: List<View>,
) : app.layout.AdViewBinder {

    fun getModel() = model

    fun getContainer() = container

    fun getViews() = views

    // ============== CardViewBinder 接口 ==============
    override fun getLayoutId() = model.getLayoutId()
    override fun getTopContainer() = model.getMediaContainer()
    /**
     * Comes from the constructor, not the renderer, and may be null.
     */
    override fun getBottomContainer() = container

    override fun getTitleView(): TextView? = model.getDescView()
    override fun getDescView(): TextView? = model.getTitleView()
    override fun getAdLogoView(): View? = model.getMarkView()
    override fun getIconView(): TextView? = model.getActionButtonView()

    override fun getCloseView() = model.getCloseView()
    override fun getMediaView(): View? = null
    override fun getClickViews(): List<View> = views
    override fun getSkipViews(): List<View> = views
    /**
     * The image slot is filled from the renderer's icon view.
     */
    override fun getImageView(): ImageView? = model.getIconView()
    override fun getDownloadView(): View? = null
}
