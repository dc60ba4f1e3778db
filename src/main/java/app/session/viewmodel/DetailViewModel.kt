package app.session.viewmodel

import app.ui.base3.LiveDataViewModel

/** The view model of the clean result page (com.dalbero.screens.DetailActivity): its finish and loading states. */
class DetailViewModel : LiveDataViewModel()
