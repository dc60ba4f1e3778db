/*
 * Supplies PagedListViewModel instances to ViewModelProvider, each built with a new
 * ResponseFetcher.
 */
package app.feature.list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.data.fetch.ResponseFetcher
import com.t.n.StringDecoder

class ListViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when {
            // isAssignableFrom also matches supertypes such as ViewModel itself; any other class
            // throws IllegalArgumentException.
            modelClass.isAssignableFrom(PagedListViewModel::class.java) -> {
                PagedListViewModel(ResponseFetcher()) as T
            }

            else -> throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(), 223))
        }
    }
}
