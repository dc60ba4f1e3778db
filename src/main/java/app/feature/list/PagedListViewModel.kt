/*
 * Fetches pages of feed results through the fetcher and inserts placeholder entries into item
 * lists at configured intervals. search stores the query and filter, then calls refresh(true),
 * which fetches on a coroutine and publishes to pages or pageUpdates. appendPlaceholders carries
 * firstPage and pageOffset between calls so spacing continues from one page to the next.
 */
package app.feature.list

import ads.tracking.bridge.AdManager
import androidx.lifecycle.MutableLiveData
import api.model.ActionEntry
import api.model.FeedSection
import app.fragment.router.AppConfig
import app.data.fetch.ResponseFetcher
import app.decode.Base64Decryptor
import app.dispatch.ApiException as SelectionPanel
import app.download.model.TaggedValue
import app.sdk.dialog.CoroutineViewModel
import com.text.codec.StringDecoder
import java.util.concurrent.atomic.AtomicInteger

class PagedListViewModel(private val dataProvider: ResponseFetcher) : CoroutineViewModel() {

    // page of results
    val pages = MutableLiveData<TaggedValue<FeedSection>>()
    /**
     * Receives the results of refresh(false), while pages receives those of refresh(true).
     */
    val pageUpdates = MutableLiveData<TaggedValue<FeedSection>>()
    // last page index that was loaded
    private val pageCounter = AtomicInteger(0)
    /**
     * Counts the items after the last placeholder of the previous list; it is subtracted from the
     * next page's first position.
     */
    private var pageOffset = 0
    private var firstPage = true
    var query = ""

    var filter = ""

    private fun getPageSize() = if (firstPage) {
        AppConfig.getInstance().firstAdPosition()
    } else {
        AppConfig.getInstance().adInterval()
    }

    fun search(query: String, filter: String) {
        this.query = query
        this.filter = filter
        if (!AdManager.getInstance().hasAdsFor(StringDecoder.decode(byteArrayOf(), 216))) {
            AdManager.getInstance().dismissAd(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 181))
        }
        refresh(true)
    }

    fun refresh(refresh: Boolean) {
        launch {
            // A refresh restarts at page 1; otherwise it asks for the page after the one held in
            // pageCounter.
            val pageIndex = if (refresh) 1 else pageCounter.get() + 1
            val pageData = dataProvider.fetchResponse(filter, pageIndex)
            // pageCounter advances only when the result is flagged isDefault; otherwise the next
            // load asks for the same index again.
            if (pageData.isDefault) {
                pageCounter.set(pageIndex)
            }
            if (refresh) {
                pages.value = pageData
            } else {
                pageUpdates.value = pageData
            }
        }
    }

    fun appendPlaceholders(reset: Boolean, list: List<Any>): List<Any> {
        val contentList = list.toMutableList()
        if (reset) {
            firstPage = true
            pageOffset = 0
        }
        // The first gap uses firstAdPosition and later gaps use adInterval; a negative start is
        // clamped to 0.
        var position = getPageSize() - pageOffset
        if (position < 0) position = 0
        while (position < contentList.size) {
            val adCount = position + 1
            contentList.add(
                position, ActionEntry(
                    Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 129),
                    SelectionPanel.instance.createRandomModel(adCount),
                    SelectionPanel.instance.createDefaultRender(adCount)
                )
            )
            firstPage = false    // following entries use the regular interval
            position += getPageSize() + 1
        }
        // Example: reset, firstAdPosition 3, adInterval 5, 10 items: entries go in at 3 and 9,
        // position ends at 15 with size 12, so pageOffset is 2 and the next call starts at 5 - 2 =
        // 3.
        pageOffset = contentList.size - (position - getPageSize())
        return contentList
    }

    companion object {
        @JvmField
        val KEY = StringDecoder.decode(byteArrayOf(), 236)
        private val TAG = StringDecoder.decode(byteArrayOf(), 113)
    }
}
