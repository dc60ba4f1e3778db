package app.ui.base4

/** The view models of the binding pages: the app's base view model. */
typealias BaseViewModel = app.ui.lifecycle.BaseViewModel
