package api.model

import android.content.Context
import android.view.View
import ads.tracking.config.AccountInfo
import ads.tracking.config.ShareItem as TrackingInfo
import ads.tracking.config.ViewGroups
import app.decode.Base64Decryptor
import app.dispatch.LifecycleDispatcher
import app.download.model.Acceptor
import app.logging.Logger2
import app.network.util.ApplicationHolder
import app.share.settings.TokenStore
import com.t.n.StringDecoder
import com.lorbenix.android.web.WebPageActivity

class ActionMenuBinder(private val name: String) : FeedSection(name) {

    override val key: String get() = name

    fun bindItems(outer: TrackingInfo?, articles: List<ArticleItem>) {
        val result = ArrayList<AccountInfo>()
        for (article in articles) {
            val item = AccountInfo()
            item.title = article.time  // 文章时间作为标题
            item.nickname = ""
            item.token = article.format
            item.city = article.path
            item.tags = article.splitImages()
            item.region = article.url  // 文章链接
            item.alias = StringDecoder.decode(byteArrayOf(), 224)
            item.stateHolder = ClickHandler(item)
            item.analytics = outer
            item.level = if ((item.tags?.size ?: 0) > 0) 1 else 0
            result.add(item)
        }
        this.items = result
        this.info = outer
    }

    inner class ClickHandler(val item: AccountInfo) : Acceptor<ViewGroups> {
        private var context: Context = ApplicationHolder.getContext()

        private val clickListener = View.OnClickListener { v ->
            onItemClicked(this, this@ActionMenuBinder, v)
        }

        private fun onItemClicked(handler: ClickHandler, menu: ActionMenuBinder, view: View) {
            val title = handler.item.title ?: ""
            val alias = handler.item.alias ?: ""
            WebPageActivity.launch(handler.context, title, alias, 1) { flag ->
                onActionConfirmed(menu, handler, flag)
            }
            LifecycleDispatcher.dispatchAttachContext(menu.title, handler.context, handler.item)
        }

        private fun onActionConfirmed(menu: ActionMenuBinder, handler: ClickHandler, flag: Boolean) {
            Logger2.debug(TokenStore.instance, Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 121),
                Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 59) + flag)
            LifecycleDispatcher.dispatchSetup(menu.title, handler.context, handler.item)
        }

        override fun accept(group: ViewGroups) {
            this.context = group.view.context
            val views = group.firstViews
            for (v in views) {
                v.setOnClickListener(clickListener)
            }
        }
    }
}
