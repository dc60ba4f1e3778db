package app.base.ui2

/** The callback a page fragment reports its pause (success) and resume (error) to. */
typealias InitLoadCallback = DataCallback
