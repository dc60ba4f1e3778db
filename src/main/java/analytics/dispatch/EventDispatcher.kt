/*
 * Routes analytics events to two audiences: the primary listeners held by Telemetry, called on the
 * caller's thread, and the registered Sink2 listeners, called later on a coroutine scope. logEvent
 * merges the attributes with device info and shows the result to the primary listeners. It then
 * lets the primary recorders veto the event before queueing it for the registered listeners, while
 * send skips that veto. Flush and the setting calls reach the registered listeners the same way.
 * The listener list is guarded by a read-write lock: coroutines iterate under the read lock, and
 * addListener and removeListener take the write lock.
 */
package analytics.dispatch

import app.cache.store.device.DeviceInfoStore
import androidx.collection.ArrayMap
import app.decode.Base64Decryptor
import app.files.TextBuilders
import oOO0o0oo.oo0oooO.oO0oOOO0.oO0oOOO0.oO0o0ooo.oOooOOoo.Logger2
import com.text.decode.StringDecoder
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.read
import kotlin.concurrent.write
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Coordinator that:
 * - hands every event to the primary listeners of [Telemetry]
 * - lets the primary recorders block an event
 * - forwards events that pass to the registered listeners on a single-threaded scope
 */
class EventDispatcher private constructor() : Sink2 {
    companion object {
        /**
         * Both accessors below read this lazy, so each returns the same instance, created on first
         * use under the default synchronized lazy mode.
         */
        private val instanceLazy: Lazy<EventDispatcher> = lazy { EventDispatcher() }
        @JvmStatic fun getInstance(): EventDispatcher = instanceLazy.value
        @JvmStatic fun getInstanceLazy(): EventDispatcher = instanceLazy.value
    }

    private var enabled = false
    private var paused = false

    fun isEnabled() = enabled
    fun setEnabled(v: Boolean) { enabled = v }
    fun isPaused() = paused
    fun setPaused(v: Boolean) { paused = v }

    private val lock = ReentrantReadWriteLock()

    // ----- Registered listeners, guarded by lock -----
    val listeners: ArrayList<Sink2> = ArrayList()
    /**
     * limitedParallelism(1) lets only one launched block run at a time, so listener callbacks from
     * different calls never overlap; SupervisorJob keeps one failed coroutine from cancelling the
     * scope or later launches.
     */
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Default.limitedParallelism(1) + SupervisorJob())

    private var isTracking: Boolean = true
    fun isTracking(): Boolean = isTracking
    fun setTracking(value: Boolean) {
        isTracking = value
        Logger2.getLogger(StringDecoder.decode(byteArrayOf(), 109)).debug(StringDecoder.decode(byteArrayOf(), 236) + value)
    }

    /** Back-compat convenience (older code). */
    @Deprecated(
        message = "use send with eventType",
        replaceWith = ReplaceWith(expression = "send")
    )
    fun sendEvent(eventName: String, eventType: String, attributes: Map<String, String>) {
        // Forwards eventName as category, eventType as action and a fixed decoded label, so the
        // recorder veto in logEvent still applies.
        logEvent(
            eventName, eventType, StringDecoder.decode(byteArrayOf(), 195),
            attributes
        )
    }

    /**
     * Sends an event with only the device info attached; the primary recorders are not consulted.
     */
    override fun send(eventName: String) {
        // A fresh map per call holding only device info; no caller attributes are attached.
        val all = ArrayMap<String, Any?>()
        all.putAll(DeviceInfoStore.getAllInfo())
        // The action value depends on a prefix test of eventName: one decoded value when the
        // prefix matches, another otherwise.
        val version = if (
            eventName.startsWith(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 155))
        )
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 33)
        else
            StringDecoder.decode(byteArrayOf(), 14)

        // Primary listeners first
        Telemetry.getInstance().primaryListeners.forEach {
            it.logEventWithExtras(eventName, version, StringDecoder.decode(byteArrayOf(), 235), all)
        }

        // Then registered listeners
        scope.launch {
            lock.read {
                listeners.forEach {
                    try { it.logEvent(eventName, version, Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 69), all) } catch (e: Exception) { e.printStackTrace() }
                }
                // Cleared only after every registered listener has run inside this same coroutine,
                // so each one sees the full map.
                all.clear()
            }
        }
    }

    // ----- Passthrough to registered listeners with locking -----

    override fun logEvent(category: String, action: String, label: String, attributes: Map<String, Any?>) {
        // A copy, so the caller's map is never changed. Device info is written over it, so a
        // device-info key replaces a caller key of the same name, and the two decoded keys then
        // take action and label. For example, two attributes plus three device-info entries, with
        // no shared names, give seven entries.
        val safe = ArrayMap<String, Any?>()
        safe.putAll(attributes)
        val di: Map<String, String> = DeviceInfoStore.getAllInfo()
        for ((k, v) in di) safe[k] = v
        safe[Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 214)] = action
        safe[Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 153)] = label

        // Primary listeners first
        Telemetry.getInstance().primaryListeners.forEach {
            it.logEventWithExtras(category, action, label, safe)
        }

        // Primary recorders may block the event
        val recorders = Telemetry.getInstance().primaryRecorders
        if (recorders.isNotEmpty()) {
            var firstFail: Recorder.Outcome? = null
            try {
                // Recorders run in list order, and the loop stops at the first outcome whose ok is
                // false; with recorders A, B and C where B fails, C is never called.
                for (r in recorders) {
                    @Suppress("UNCHECKED_CAST") val out = r.trackEvent(category, action, label, safe as Map<String, Any>)
                    if (!out.ok) {
                        firstFail = out
                        break
                    }
                }
            } catch (t: Exception) {
                // An exception from a recorder ends the loop and is only logged; firstFail is set
                // just before a break, so it is still null here and the event goes on to the
                // registered listeners.
                Logger2.getLogger(StringDecoder.decode(byteArrayOf(), 96)).error(
                    Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 46) + category + ")" + t
                )
            }
            if (firstFail != null) {
                val tag = StringDecoder.decode(byteArrayOf(), 223)
                val builder = StringBuilder()
                TextBuilders.appendStringBuiltTwo(byteArrayOf(), 20, builder, category)
                Logger2.getLogger(tag).info(
                    builder
                        .append(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 86))
                        .append(firstFail.code)
                        .append(StringDecoder.decode(byteArrayOf(), 184))
                        .append(firstFail.message)
                        .append(']').toString()
                )
                // A veto ends the call: the primary listeners were already given the event, but
                // the registered listeners never are.
                return
            }
        }

        // Then registered listeners, best-effort
        scope.launch {
            lock.read {
                for (lis in listeners) {
                    // Each listener has its own try, so one that throws does not stop delivery to
                    // the rest.
                    try { lis.logEvent(category, action, label, safe) } catch (e: Exception) { e.printStackTrace() }
                }
                safe.clear()
            }
        }
    }

    override fun flush() {
        // Runs asynchronously, like the setters below; the call returns before any listener is
        // reached.
        scope.launch {
            lock.read {
                for (lis in listeners) {
                    // Flush failures are dropped silently, while the other fan-outs print the
                    // stack trace.
                    try { lis.flush() } catch (_: Exception) { }
                }
            }
        }
    }

    override fun setMinLevel(level: Int) {
        scope.launch {
            lock.read {
                listeners.forEach {
                    try { it.setMinLevel(level) } catch (e: Exception) { e.printStackTrace() }
                }
            }
        }
    }

    fun removeListener(listener: Sink2) {
        // The write lock waits until no coroutine holds the read lock, so a listener is not
        // removed through here mid-iteration.
        lock.write { listeners.remove(listener) }
    }

    override fun setMaxBatchSize(size: Int) {
        scope.launch {
            lock.read {
                listeners.forEach {
                    try { it.setMaxBatchSize(size) } catch (e: Exception) { e.printStackTrace() }
                }
            }
        }
    }

    override fun setRetryCount(retryCount: Int) {
        scope.launch {
            lock.read {
                listeners.forEach {
                    try { it.setRetryCount(retryCount) } catch (e: Exception) { e.printStackTrace() }
                }
            }
        }
    }

    fun addListener(listener: Sink2) {
        lock.write {
            // Repeat registrations, judged by equals, are ignored, so a listener added twice still
            // gets each event once.
            if (!listeners.contains(listener)) {
                listeners.add(listener)
            }
        }
    }
}
