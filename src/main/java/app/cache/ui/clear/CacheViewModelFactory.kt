package app.cache.ui.clear

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.decode.Base64Decryptor

/**
 * Factory for creating instances of [SessionViewModel].
 */
class CacheViewModelFactory : ViewModelProvider.Factory {

    /**
     * Creates a new instance of the given `Class`.
     *
     * @param modelClass A `Class` whose instance is requested
     * @return A newly created ViewModel
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when {
            modelClass.isAssignableFrom(SessionViewModel::class.java) -> {
                @Suppress("UNCHECKED_CAST")
                SessionViewModel() as T
            }
            else -> throw IllegalArgumentException(
                Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 64)
            )
        }
    }
}
