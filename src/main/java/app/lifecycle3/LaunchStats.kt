/*
 * Keeps the first-launch time in private shared preferences, behind one lazily built instance.
 * With no context from AppEnv, launchTime answers 0 and saveLaunchTime does nothing. apply writes
 * to disk in the background.
 */
package app.lifecycle3

import android.content.Context
import app.module.common.kit.AppEnv

/** Remembers when the application was first launched. */
class LaunchStats private constructor() {
    private fun prefs() = AppEnv.getContext()?.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    fun launchTime(): Long = prefs()?.getLong(KEY_FIRST_LAUNCH, 0L) ?: 0L

    fun saveLaunchTime(time: Long) {
        prefs()?.edit()?.putLong(KEY_FIRST_LAUNCH, time)?.apply()
    }

    companion object {
        private const val PREFS = "launch_stats"
        private const val KEY_FIRST_LAUNCH = "first_launch"
        private @get:JvmName("instance") val instance by lazy { LaunchStats() }

        @JvmStatic
        fun getInstance(): LaunchStats = instance
    }
}
