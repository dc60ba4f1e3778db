package app.settings.items

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Makes the records list's [SettingsViewModel]. */
class GalleryViewModelFactory : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        require(modelClass.isAssignableFrom(SettingsViewModel::class.java)) { modelClass.name }
        return SettingsViewModel() as T
    }
}
