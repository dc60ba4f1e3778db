package app.core.lifecycle

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** The dispatchers, scopes and handlers the ad runtime works on. */
object DispatcherHolder {

    @JvmStatic
    val instance: DispatcherHolder
        get() = this

    /** For blocking work: network, disk. */
    val ioDispatcher: CoroutineDispatcher = Dispatchers.IO

    /** Where loads wait for each other (off the main thread). */
    val dispatcher: CoroutineDispatcher = Dispatchers.IO

    /** A new scope on the main thread whose jobs fail independently. */
    fun createMainScope(): CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /** A handler on the main looper. */
    fun createHandler(): Handler = Handler(Looper.getMainLooper())
}
