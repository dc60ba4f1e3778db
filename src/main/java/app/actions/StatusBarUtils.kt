package app.actions

/** The status and navigation bar helpers stand in [ActivityHost] (app/actions/ActivityHost.kt). */
typealias StatusBarUtils = ActivityHost
