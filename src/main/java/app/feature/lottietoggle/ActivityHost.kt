/*
 * Builds the lottie toggle page's view model for ViewModelProvider and refuses every other
 * requested class.
 */
package app.feature.lottietoggle

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Makes the lottie toggle page's [ApiException] view model. */
class ActivityHost : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This also matches a request for a supertype such as ViewModel.
        if (modelClass.isAssignableFrom(ApiException::class.java)) {
            return ApiException() as T
        }
        // The message carries only the class name.
        throw IllegalArgumentException(modelClass.name)
    }
}
