/*
 * Loads a page of items through the repository in a coroutine and stores the result in pages, and
 * keeps one Logger3 per key, all sharing that repository.
 */
package app.ui.home.tabs

import ads.tracking.config.ShareItem
import androidx.lifecycle.MutableLiveData
import app.data.fetch.ItemRepository
import app.decode.StringDecoder
import app.download.model.TaggedValue
import app.feed.list.PageListViewModel as Logger3
import app.sdk.dialog.CoroutineViewModel

class PageListViewModel(private val repository: ItemRepository) : CoroutineViewModel() {

    val pages = MutableLiveData<TaggedValue<List<ShareItem>>>()
    val loaders = HashMap<ShareItem?, Logger3>()

    fun getLoader(key: ShareItem?): Logger3 {
        // Builds a Logger3 only on the first request for a key, null included; later calls with
        // that key return the cached instance.
        return loaders.getOrPut(key) {
            Logger3(repository)
        }
    }

    fun loadPages(page: Int) {
        launch {
            val pageResult = repository.fetchItems(page)
            pages.value = pageResult
        }
    }
    companion object {
        @JvmField
        val surfaceBound: String = StringDecoder.decode(byteArrayOf(), 251)
    }
}
