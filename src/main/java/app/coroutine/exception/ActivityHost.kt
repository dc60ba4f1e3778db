package app.coroutine.exception

import java.util.concurrent.atomic.AtomicBoolean

/** A gate that work asks before it runs again: open until something locks it. */
class ActivityHost {
    private val locked = AtomicBoolean(false)

    fun isLocked(): Boolean = locked.get()
}
