package app.di

import com.google.gson.Gson

/** The shared objects that the app's jobs are given: [AdViewHelper.gson] is the app's Gson ([GsonProvider]). */
object Options {
    object AdViewHelper {
        @JvmStatic
        fun gson(): Gson = GsonProvider().call()
    }
}
