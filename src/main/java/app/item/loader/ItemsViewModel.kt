package app.item.loader

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.recycle.dao.impl.RecycledItem
import app.ui.base3.LiveDataViewModel
import com.t.n.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ItemsViewModel(private val repository: TaskQueue) : LiveDataViewModel() {

    val allItems: LiveData<List<RecycledItem>> = repository.allItems
    val queriedItems1: LiveData<List<RecycledItem>> = repository.firstMimeItems
    val queriedItems2: LiveData<List<RecycledItem>> = repository.secondMimeItems

    fun checkItem(item: RecycledItem) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.saveItem(item)
        }
    }

    fun selectQueriedItems(query: String = StringDecoder.decode(byteArrayOf(), 122)): LiveData<List<RecycledItem>> {
        return if (query == StringDecoder.decode(byteArrayOf(), 203)) queriedItems2
        else queriedItems1
    }

    suspend fun addItem(item: RecycledItem) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.saveItem(item)
        }
    }

    fun clearItems(item: RecycledItem) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.clearAll()
        }
    }

    class ItemViewModelFactory(private val repository: TaskQueue) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return ItemsViewModel(repository) as T
        }
    }
}
