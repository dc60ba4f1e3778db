package app.fragment.router

import androidx.fragment.app.Fragment
import com.didi.drouter.api.DRouter
import app.core.common.background.LazyValue
import app.autosize.config.fragment.logging.Logger2
import ads.tracking.config.AccountInfo
import ads.tracking.config.ShareItem
import app.share.settings.TokenStore
import app.download.model.Acceptor
import app.download.model.TaggedValue
import app.decode.Base64Decryptor

class TabFragmentHost private constructor() : LazyValue<TabHostDelegate>(), TabHostDelegate {
    override fun create(): TabHostDelegate =
        DRouter.build(TabHostDelegate::class.java).getService() ?: FragmentRouter()
    override fun loadItems(i: Int, acceptor: Acceptor<TaggedValue<List<ShareItem>>>) {
        getOrCreate().loadItems(i, acceptor)
    }

    override fun refreshItems(i: Int, acceptor: Acceptor<TaggedValue<List<AccountInfo>>>) {
        getOrCreate().refreshItems(i, acceptor)
    }

    override fun loadFirstPage(acceptor: Acceptor<TaggedValue<List<AccountInfo>>>) {
        Logger2.trace(
            TokenStore,
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 109),
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 184)
        )
        getOrCreate().loadFirstPage(acceptor)
    }

    override fun observeLoading(acceptor: Acceptor<Boolean>) {
        getOrCreate().observeLoading(acceptor)
    }

    override fun isLoading(): Boolean = getOrCreate().isLoading()
    override fun createFragment(tag: String, className: String): Fragment? {
        Logger2.trace(
            TokenStore,
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 46),
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 223)
        )
        return getOrCreate().createFragment(tag, className)
    }

    override fun hasMore(): Boolean = getOrCreate().hasMore()
    override fun loadMoreItems(item: ShareItem, page: Int, acceptor: Acceptor<TaggedValue<List<AccountInfo>>>) {
        getOrCreate().loadMoreItems(item, page, acceptor)
    }

    override fun isRefreshing(): Boolean = getOrCreate().isRefreshing()
    override fun createFragmentAt(i: Int, logPrefix: String): Fragment? {
        return getOrCreate().createFragmentAt(i, logPrefix)
    }

    companion object {
        private val INSTANCE = lazy { TabFragmentHost() }

        @JvmStatic
        fun getInstance(): TabFragmentHost = INSTANCE.value

        @JvmStatic
        fun instance(): TabFragmentHost = INSTANCE.value

        @JvmField
        val TAG: String = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 38)
    }
}
