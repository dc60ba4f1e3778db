package app.fragment.router

import androidx.fragment.app.Fragment
import ads.tracking.config.AccountInfo
import ads.tracking.config.ShareItem
import app.download.model.Acceptor
import app.download.model.TaggedValue

/**
 * The content pages' router: their item lists, paging and fragments. [FragmentRouter] answers it
 * when no content service is present; [TabFragmentHost] hands each call on to it.
 */
interface TabHostDelegate {

    fun loadItems(i: Int, acceptor: Acceptor<TaggedValue<List<ShareItem>>>)

    fun refreshItems(i: Int, acceptor: Acceptor<TaggedValue<List<AccountInfo>>>)

    fun loadFirstPage(acceptor: Acceptor<TaggedValue<List<AccountInfo>>>)

    fun observeLoading(acceptor: Acceptor<Boolean>)

    fun isLoading(): Boolean

    fun createFragment(tag: String, className: String): Fragment?

    fun hasMore(): Boolean

    fun loadMoreItems(item: ShareItem, page: Int, acceptor: Acceptor<TaggedValue<List<AccountInfo>>>)

    fun isRefreshing(): Boolean

    fun createFragmentAt(i: Int, logPrefix: String): Fragment?
}
