package app.layout

import android.content.Context
import android.util.Size
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ads.mediation.bidding.response.ListItem
import app.image.ImageLoader2
import app.decode.Base64Decryptor
import app.device3.SharedStringStore
import com.lorbenix.android.R
import com.t.n.StringDecoder
import java.lang.ref.WeakReference

abstract class BaseCardHolder: AdViewHolder {
    companion object {
        private fun runListener(cardItem: ListItem, view: View) {
            cardItem.clickListener?.onClick(view)
        }

        private val logTag = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 155)
    }
    private var viewWeakRef: WeakReference<View>? = null
    private var bottomContainer: ViewGroup? = null
    private val skipViewList = ArrayList<View>()
    private val clickViewList = ArrayList<View>()
    override fun getView(): View? = viewWeakRef?.get()
    override fun measureView(context: Context) = Size(0, 0)
    override fun getClickViews(): List<View> = clickViewList
    override fun getSkipViews(): List<View> = skipViewList
    override fun bindConfig(cardItem: ListItem) {
        cardItem.pageSource?.accept(this)
    }

    override fun createView(activity: Context, cardItem: ListItem): View? {
        return with(SharedStringStore) {
            val tag = StringDecoder.decode(byteArrayOf(), 165)
            val value = StringDecoder.decode(byteArrayOf(), 79)
            debug(tag, value + cardItem.tag)
            when (val ad = cardItem.tag ?: return null) {
                is View -> ad
                else -> ImageView(activity).apply {
                    id = R.id.m_s
                    setBackgroundResource(R.drawable.oz_)
                    ImageLoader2.getInstance().loadImageWithSize(this, ad)
                }
            }
        }
    }

    override fun getBottomContainer() = bottomContainer
    override fun inflateView(activity: Context, parentViewGroup: ViewGroup, cardItem: ListItem): View{
        skipViewList.clear()
        clickViewList.clear()
        bottomContainer = parentViewGroup
        val adView = inflateView2(activity, parentViewGroup, cardItem)
        getTopContainer()?.let { container ->
            skipViewList.add(container)
            clickViewList.add(container)
            container.removeAllViews()
            (cardItem.view.parent as? ViewGroup)?.removeAllViews()
            cardItem.view.let(container::addView)
        }
        getDescView()?.let { descView ->
            skipViewList.add(descView)
            clickViewList.add(descView)
            descView.text = cardItem.name
        }
        getTitleView()?.let { titleView ->
            skipViewList.add(titleView)
            clickViewList.add(titleView)
            titleView.text = cardItem.key
        }
        getIconView()?.let { iconView ->
            skipViewList.add(iconView)
            clickViewList.add(iconView)
            iconView.text = cardItem.description
        }
        getImageView()?.let { imgView ->
            skipViewList.add(imgView)
            clickViewList.add(imgView)
            ImageLoader2.getInstance().loadImage(imgView, cardItem.summary)
        }
        getAdLogoView()?.let { logoView ->
            skipViewList.add(logoView)
            clickViewList.add(logoView)
        }
        getCloseView()?.let { closeView ->
            skipViewList.add(closeView)
            closeView.setOnClickListener { view -> runListener(cardItem, view) }
        }
        return adView

    }
    abstract fun inflateView2(activity: Context, parentViewGroup: ViewGroup, adObject: ListItem): View
    override fun setView(view: View) {
        viewWeakRef = WeakReference(view)
    }

    abstract override fun getLayoutId(): Int
    override fun getTitleView(): TextView? = null
    override fun getDescView(): TextView? = null
    override fun getIconView(): TextView? = null
    override fun getImageView(): ImageView? = null
    override fun getMediaView(): View? = null
    override fun getCloseView(): View? = null
    override fun getTopContainer(): ViewGroup? = null
    override fun getDownloadView(): View? = null
    override fun getAdLogoView(): View? = null
}
