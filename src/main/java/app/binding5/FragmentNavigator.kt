package app.binding5

/** The same helper as app.actions.FragmentNavigator. */
typealias FragmentNavigator = app.actions.FragmentNavigator
