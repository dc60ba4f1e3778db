package app.bridge

import android.content.Context

/** A named string of a bridge: its [name] and the [value] it was given, held with the application's context. */
open class StringLookup(context: Context, val name: String, val value: String) {
    val context: Context = context.applicationContext ?: context
}
