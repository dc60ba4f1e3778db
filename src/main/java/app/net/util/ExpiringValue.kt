package app.net.util

import android.os.SystemClock

/** A value that holds for [lifetimeMs] after it was set; after that [getValue] gives null. */
class ExpiringValue<T>(private val lifetimeMs: Long) {

    @Volatile
    private var value: T? = null

    @Volatile
    private var setAt: Long = 0L

    @Synchronized
    fun getValue(): T? {
        if (value != null && SystemClock.elapsedRealtime() - setAt > lifetimeMs) value = null
        return value
    }

    @Synchronized
    fun setValue(newValue: T?) {
        value = newValue
        setAt = SystemClock.elapsedRealtime()
    }
}
