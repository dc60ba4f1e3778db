package app.helper

import app.sdk.dialog.CoroutineViewModel

/** The view model of [DetailFragment]; the page keeps its state in the page config store. */
class DetailViewModel : CoroutineViewModel()
