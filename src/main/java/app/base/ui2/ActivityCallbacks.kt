package app.base.ui2

import java.util.concurrent.atomic.AtomicReference

/** What a hosting activity offers the pages it shows. */
interface ActivityCallbacks {
    /** Holds the activity's [HostWaiter] once one is made. */
    val waiter: AtomicReference<Any?>

    fun onNavigateBack()

    /** Closes the content the host shows: the pages call it when they can't go on. */
    fun closeContent() = onNavigateBack()

    /** Activity's own finish and transition, which every implementing activity already has. */
    fun finish()

    fun overridePendingTransition(enterAnim: Int, exitAnim: Int)
}
