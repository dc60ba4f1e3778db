package app.ui.observer

import app.router.impl.BaseViewModel

/** View model of the battery-saver home page, which only hosts its two child pages. */
class HomeViewModel : BaseViewModel()
