package app.ui.text.util

import android.content.Context
import app.util.applicationContext2

/** The application's context, for the text helpers that ask for system services. */
object ContextHolder {
    @JvmStatic
    fun getApplicationContext2(): Context = applicationContext2
}
