/*
 * Keeps the AppState given to init and reads the Application and its strings and texts through it.
 * Each getter reads the lateinit state, so init must run first or it throws.
 */
package app.base.ui2

import android.app.Application
import android.content.Context
import androidx.annotation.StringRes
import app.di2.AppState

object AppResources {
    lateinit var state: AppState
        private set

    fun getApplication(): Application {
        return state.app
    }

    fun getString(@StringRes id: Int): String {
        return getApplication().getString(id)
    }

    val application: Application
        @JvmName("application") get() = state.app

    fun appContext(): Context = state.app

    fun string(@StringRes id: Int): String = getString(id)

    fun getText(@StringRes id: Int): CharSequence {
        return getApplication().getText(id)
    }

    fun init(newState: AppState) {
        // Only the first call stores its state; later calls keep the old one.
        if (!::state.isInitialized) {
            synchronized(this) {
                if (!::state.isInitialized) {
                    state = newState
                }
            }
        }
    }

}
