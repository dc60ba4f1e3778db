package app.prefetch

import app.fragment.router.PageConfigStore

/** Whether pages are prefetched: the page config asks for at least one page ahead. */
object PrefetchManager {
    @JvmStatic
    fun computeStatus(): Boolean = PageConfigStore.instance.prefetchCount > 0
}
