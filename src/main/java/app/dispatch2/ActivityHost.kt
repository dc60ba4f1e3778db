/*
 * Provides one lazily created background HandlerThread, a coroutine dispatcher posting to its
 * looper, and a shared supervisor scope on that dispatcher; first use of any accessor starts the
 * thread.
 */
package app.dispatch2

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import app.decode.Base64Decryptor
import com.t.n.StringDecoder
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

object ActivityHost {

    private val handlerThread: HandlerThread by lazy {
        HandlerThread(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 63)).apply { start() }
    }

    private val dispatcher: HandlerDispatcher by lazy {
        Handler(handlerThread.looper).asCoroutineDispatcher(StringDecoder.decode(byteArrayOf(), 175))
    }

    private val scope: CoroutineScope by lazy {
        // SupervisorJob lets one child coroutine fail without cancelling its siblings in this
        // scope.
        CoroutineScope(SupervisorJob() + dispatcher)
    }

    @JvmStatic
    fun getLooper2(): Looper = handlerThread.looper
    @JvmStatic
    fun mainDispatcher(): CoroutineDispatcher = dispatcher
    @JvmStatic
    fun sharedScope(): CoroutineScope = scope

    /**
     * Each call makes a new SupervisorJob, so these contexts are not tied to the shared scope's
     * job.
     */
    fun createContext(): CoroutineContext = SupervisorJob() + mainDispatcher()
}
