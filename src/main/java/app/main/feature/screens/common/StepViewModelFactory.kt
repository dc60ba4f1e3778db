/*
 * Builds a new StepViewModel for a ViewModelProvider.
 */
package app.main.feature.screens.common

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Makes the [StepViewModel] shared by a task screen's steps. */
class StepViewModelFactory : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Matches StepViewModel or any supertype such as ViewModel; a subclass of StepViewModel or
        // any other class throws with its name.
        if (modelClass.isAssignableFrom(StepViewModel::class.java)) {
            return StepViewModel() as T
        }
        throw IllegalArgumentException(modelClass.name)
    }
}
