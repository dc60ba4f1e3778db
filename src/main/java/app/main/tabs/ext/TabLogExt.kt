package app.main.tabs.ext

import app.main.tabs.tag.TabLogTag
import app.tabs2.TabBinder

/** Logs a line about the tabs that this binder shows. */
fun TabBinder.logDebug(message: String) = TabLogTag.logDebug(message)
