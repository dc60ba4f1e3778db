package app.base.ui2

/** The running application's holder. */
typealias AppContextHolder = app.fragment.AppContextHolder
