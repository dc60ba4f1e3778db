package app.helper

import androidx.lifecycle.ViewModel

/** The view model of [DetailFragment]; the page keeps its state in the page config store. */
class DetailViewModel : ViewModel()
