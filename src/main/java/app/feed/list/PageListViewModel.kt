package app.feed.list

import android.content.Context
import androidx.lifecycle.MutableLiveData
import ads.tracking.bridge.AdManager
import ads.tracking.config.ShareItem
import api.model.ActionEntry
import api.model.FeedSection
import app.data.fetch.ItemRepository
import app.decode.Base64Decryptor
import app.dispatch.ApiException as SelectionPanel
import app.download.model.TaggedValue
import app.flow.coroutines.ActivityHost
import app.fragment.router.PageConfigStore
import com.t.n.StringDecoder
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Holds the LiveData streams for a paged feed: full page loads ([pages]) and incremental
 * pagination ([appendPages]). [appendPlaceholders] inserts [ActionEntry] items into a list at
 * intervals taken from [PageConfigStore].
 *
 * @param repository source of feed data
 * @see ItemRepository
 * @see SelectionPanel
 */
class PageListViewModel(private val repository: ItemRepository) {

    /**
     * Live stream for full page load and refresh operations. Emits [TaggedValue]
     * instances containing [FeedSection] payloads.
     */
    val pages = MutableLiveData<TaggedValue<FeedSection>>()

    /**
     * Live stream for incremental pagination. Emits [TaggedValue] results
     * when [requestPage] is called with `isRefresh = false`.
     */
    val appendPages = MutableLiveData<TaggedValue<FeedSection>>()

    private val pageCounter = AtomicInteger(0)
    private var initialLoad = true
    private var loadedCount = 0

    private fun calculateItemLimit(): Int =
        if (initialLoad) PageConfigStore.getInstance().pageSize else PageConfigStore.getInstance().retryCount

    /**
     * Fetches the item for [item] from the repository and, if one is returned,
     * posts it to [pages].
     *
     * @param item configuration for the data source
     */
    private suspend fun loadPageData(item: ShareItem?) {
        val item2 = item?.let { repository.fetchItem(it) }
        item2?.let { data ->
            pages.value = TaggedValue.createWithPayload(data)
        }
    }

    /**
     * Inserts [ActionEntry] placeholders into a copy of [items], spaced by the interval
     * from [PageConfigStore]. The position carries over between calls until [reset] is set.
     *
     * @param context caller context
     * @param reset whether this batch starts a new placeholder sequence
     * @param items source items
     * @return the items with placeholders inserted, or [items] unchanged if
     * [PageConfigStore] reports placeholders as shown
     */
    fun appendPlaceholders(context: Context, reset: Boolean, items: List<Any>): List<Any> {
        if (PageConfigStore.getInstance().showPlaceholder) return items

        val list1 = items.toMutableList()
        if (reset) {
            initialLoad = true
            loadedCount = 0
        }

        var i = calculateItemLimit() - loadedCount
        if (i < 0) i = 0
        while (i < list1.size) {
            val i1 = i + 1
            val panel = SelectionPanel.instance
            list1.add(
                i,
                ActionEntry(
                    StringDecoder.decode(byteArrayOf(), 13),
                    panel.createRandomModel(i1),
                    panel.createDefaultRender(i1)
                )
            )

            initialLoad = false
            i = i1 + calculateItemLimit()
        }
        loadedCount = list1.size - (i - calculateItemLimit())
        return list1
    }

    /**
     * Fetches a page of feed data for the given slot.
     *
     * Updates [pageCounter] on success and posts the result to [pages] or [appendPages].
     * On a failed refresh, falls back to [loadPageData]. Ad codes are checked through
     * [AdManager] before and after the fetch.
     *
     * @param slotKey content route identifier
     * @param isRefresh `true` for a full replace; `false` for incremental append
     * @param item route configuration
     */
    fun requestPage(slotKey: String, isRefresh: Boolean, item: ShareItem?) {
        ActivityHost.comparator.launch(Dispatchers.Main) {
            if (!PageConfigStore.getInstance().showPlaceholder) {
                if (AdManager.getInstance().lookupCode(
                        Base64Decryptor.decodeBase64Decrypt(
                            byteArrayOf(),
                            205
                        )
                    ) < 2
                ) {
                    AdManager.getInstance()
                        .dismissAd(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(),156))
                }
            }

            val i = if (isRefresh) 1 else pageCounter.get() + 1

            val result = repository.fetchWithCache(slotKey, item, i)
            if (result.isDefault) {
                pageCounter.set(i)
            }

            if (!isRefresh) {
                appendPages.value = result
            } else {
                pages.value = result

                if (!result.isDefault) {
                    loadPageData(item)
                }
            }

            if (!PageConfigStore.getInstance().showPlaceholder
            ) {
                if (AdManager.getInstance().lookupCode(
                        Base64Decryptor.decodeBase64Decrypt(
                            byteArrayOf(),
                            230
                        )
                    ) < 4
                ) {
                    AdManager.getInstance().dismissAd(StringDecoder.decode(byteArrayOf(),146))
                }
            }
        }
    }

    companion object {

        /**
         * Constant flag, always `true`.
         */
        const val ENABLED = true

        @JvmField
        val LOG_TAG: String = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 10)

        private val separator: String = StringDecoder.decode(byteArrayOf(), 46)
    }
}
