package app.coroutine.exception

import java.util.concurrent.atomic.AtomicBoolean

/** A gate that work asks before it runs again: open until something locks it. */
class ActivityHost {
    private val locked = AtomicBoolean(false)

    fun isLocked(): Boolean = locked.get()

    /** Open: work may run. */
    val isActive: Boolean get() = !locked.get()

    /** Held: something has locked the gate. */
    val isAlive: Boolean get() = locked.get()

    /** A switch's reading of the gate: on while open. */
    fun isEnabled(): Boolean = isActive
}
