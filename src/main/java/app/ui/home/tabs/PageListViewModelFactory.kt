/*
 * Builds PageListViewModel instances for the ViewModel provider, each with a new ItemRepository.
 */
package app.ui.home.tabs

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.data.fetch.ItemRepository
import app.decode.StringDecoder

class PageListViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Passes for PageListViewModel or any supertype of it, such as ViewModel; any other class
        // falls through to the exception.
        if (modelClass.isAssignableFrom(PageListViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return PageListViewModel(ItemRepository()) as T
        }
        throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(), 175))
    }
}
