package app.coroutine.exception

import java.util.concurrent.atomic.AtomicBoolean

/**
 * A thread-safe on/off flag, off at first. The try-forms switch it only from the other state and
 * tell whether they did, as release does.
 */
class ActiveFlag : AtomicBoolean(false) {

    fun isActive(): Boolean = get()

    fun isSet(): Boolean = get()

    fun isOpen(): Boolean = get()

    fun activate() = set(true)

    fun tryActivate(): Boolean = compareAndSet(false, true)

    fun trySet(): Boolean = compareAndSet(false, true)

    fun tryOpen(): Boolean = compareAndSet(false, true)

    fun tryAcquire(): Boolean = compareAndSet(false, true)

    fun release(): Boolean = compareAndSet(true, false)

    fun reset() = set(false)

    fun tryClear(): Boolean = compareAndSet(true, false)
}
