/*
 * Supplies a factory that builds WebViewModel instances for a ViewModelProvider.
 */
package app.ui.web

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.router.impl.BaseViewModel
import com.t.n.StringDecoder

/**
 * A [ViewModel] created through [WebViewModelFactory].
 */
class WebViewModel : BaseViewModel() {
    class WebViewModelFactory : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Rejecting classes that WebViewModel cannot be assigned to keeps the unchecked cast
            // below from producing a wrongly typed result.
            if (!modelClass.isAssignableFrom(WebViewModel::class.java)) {
                throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(), 22))
            }
            return WebViewModel() as T
        }
    }
}
