package app.binding.component.mapper

import app.ui.base3.LiveDataViewModel

/** The view model of the device list page: its items come in the page's arguments. */
class BindingMapperBase : LiveDataViewModel()
