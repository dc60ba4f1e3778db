package app.binding.generated

import ads.tracking.config.AccountInfo
import ads.tracking.config.ShareItem
import androidx.fragment.app.Fragment
import api.model.FeedSection
import app.channel.source.ChannelDataSource
import app.channel.source.ChannelRepository
import app.channel.source.SessionManager
import app.download.model.Acceptor
import app.download.model.TaggedValue
import app.feature.list.ListFragment
import app.flow.coroutines.ActivityHost
import app.fragment.router.TabHostDelegate
import app.helper.DetailFragment
import app.network.util.ApplicationHolder
import app.widget.helper.AppWidgetHelper
import kotlinx.coroutines.launch

class PageRepository : TabHostDelegate {

    override fun loadMoreItems(itemTag: ShareItem, page: Int,
        result: Acceptor<TaggedValue<List<AccountInfo>>>) {
        ActivityHost.launch {
            val dataSource = ChannelRepository.getInstance()
            val taggedResponse = dataSource.loadChannel("", itemTag, page)
            val channelData = taggedResponse.payload
            val itemList = channelData?.items
            if (itemList != null) {
                result.accept(TaggedValue.factory.createWithPayload(itemList))
            } else {
                result.accept(TaggedValue.factory.create(taggedResponse.label))
            }
        }
    }

    override fun loadFirstPage(result: Acceptor<TaggedValue<List<AccountInfo>>>) {
        ActivityHost.launch {
            val taggedResponse = ChannelDataSource.getInstance().loadLatest()
            val latestChannel = taggedResponse.payload
            val itemList = latestChannel?.items
            if (itemList != null && !itemList.isEmpty()) {
                result.accept(TaggedValue.factory.createWithPayload(itemList))
            } else {
                result.accept(TaggedValue.factory.create(taggedResponse.label))
            }
        }
    }

    override fun isRefreshing(): Boolean {
        return AppWidgetHelper.requestPinWidget(ApplicationHolder.getContext())
    }

    override fun refreshItems(index: Int,
        result: Acceptor<TaggedValue<List<AccountInfo>>>) {
        ActivityHost.launch {
            val dataSource = ChannelRepository.getInstance()
            val taggedResponse = dataSource.loadChannel("", null, index)
            val channelData = taggedResponse.payload
            val itemList = channelData?.items
            if (itemList != null) {
                result.accept(TaggedValue.factory.createWithPayload(itemList))
            } else {
                result.accept(TaggedValue.factory.create(taggedResponse.label))
            }
        }
    }

    override fun isLoading(): Boolean {
        return AppWidgetHelper.isWidgetAdded(ApplicationHolder.getContext())
    }

    override fun observeLoading(result: Acceptor<Boolean>) {
        SessionManager.getInstance().checkSession(result)
    }

    override fun createFragment(tag: String, title: String): Fragment {
        return ListFragment.newInstance(tag, title)
    }

    override fun createFragmentAt(index: Int, name: String): Fragment {
        return DetailFragment.newInstance(index, name)
    }

    override fun loadItems(page: Int, result: Acceptor<TaggedValue<List<ShareItem>>>) {
        ActivityHost.launch {
            val dataSource = ChannelRepository.getInstance()
            val taggedResponse = dataSource.loadItems(page)
            result.accept(taggedResponse)
        }
    }

    override fun hasMore(): Boolean {
        return SessionManager.getInstance().hasSession()
    }
}
