package app.binding.component.mapper

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.t.n.StringDecoder

/**
 * Creates the [BindingMapperBase] view model used by the item list.
 */
class ItemListViewModelFactory : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(BindingMapperBase::class.java)) {
            return BindingMapperBase() as T
        }
        throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(), 153))
    }
}
