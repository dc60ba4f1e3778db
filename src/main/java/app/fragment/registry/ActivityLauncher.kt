package app.fragment.registry

import app.fragment.host.FragmentHost
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicInteger

/**
 * The queue of pages waiting for the out-of-app page to host them, and how often each hosting
 * page has been shown.
 */
class ActivityLauncher private constructor() {

    private val pending = ConcurrentLinkedQueue<FragmentHost>()

    private val pageViews = ConcurrentHashMap<String, AtomicInteger>()

    /** Queues [host] for the next out-of-app page. */
    fun offer(host: FragmentHost) {
        pending.offer(host)
    }

    /** The next queued page, or null when none waits. */
    fun pollNext(): FragmentHost? = pending.poll()

    /** Counts one showing of the page class [name]. */
    fun recordPageView(name: String): Int =
        pageViews.getOrPut(name) { AtomicInteger() }.incrementAndGet()

    fun getPageViews(name: String): Int = pageViews[name]?.get() ?: 0

    companion object {
        private const val LOG_TAG = "ActivityLauncher"

        @JvmStatic
        val instance: ActivityLauncher by lazy { ActivityLauncher() }

        @JvmStatic
        fun getLogTag(): String = LOG_TAG
    }
}
