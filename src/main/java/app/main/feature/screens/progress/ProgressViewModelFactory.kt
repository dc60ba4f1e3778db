/*
 * Builds the ProgressViewModel for a ViewModelProvider, giving it the application as its context.
 */
package app.main.feature.screens.progress

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.base.ui2.AppResources

/** Makes the [ProgressViewModel] of the application. */
class ProgressViewModelFactory : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Matches ProgressViewModel or a supertype of it; anything else throws with the class
        // name.
        if (modelClass.isAssignableFrom(ProgressViewModel::class.java)) {
            return ProgressViewModel(AppResources.getApplication()) as T
        }
        throw IllegalArgumentException(modelClass.name)
    }
}
