/*
 * Lazily obtains a Context once from ContextProvider, yielding null if that call throws.
 */
package app.di

import android.content.Context

object ContextHolder {

    private val lazyContext: Context? by lazy {
        try {
            ContextProvider().call()
        } catch (e: Throwable) {
            null
        }
    }

    val context: Context? get() = lazyContext

}
