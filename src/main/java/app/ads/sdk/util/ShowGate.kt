package app.ads.sdk.util

import java.util.concurrent.atomic.AtomicBoolean

/** Lets one show through: the first [tryAcquire] wins, later ones are refused. */
class ShowGate {
    private val acquired = AtomicBoolean(false)

    fun tryAcquire(): Boolean = acquired.compareAndSet(false, true)

    fun isAcquired(): Boolean = acquired.get()
}
