package app.fragment.router

/** The news list's page settings, under the name the list view models use. */
typealias AppConfig = PageConfigStore
