package app.web

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.ui.lifecycle.BaseViewModel

/** The view model of the web page activity (com.dalbero.screens.WebPageActivity), made by its [Factory]. */
class WebViewModel : BaseViewModel() {
    class Factory : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = WebViewModel() as T
    }
}
