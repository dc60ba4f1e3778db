package app.ui.base3

/**
 * ViewModel of the binding screens: the finish flag (layoutRes) and the loading state (resultLiveData)
 * that [BindingFragment] and [BindingActivity] observe, as [ActivityHost] holds them.
 */
abstract class LiveDataViewModel : ActivityHost()
