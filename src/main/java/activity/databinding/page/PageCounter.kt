/*
 * Keeps two thread-safe counters. One is set directly, and the other only ever grows by one per
 * tracked Activity creation.
 */
package activity.databinding.page

import java.util.concurrent.atomic.AtomicInteger

/** 页面计数 */
object PageCounter {

    private val count = AtomicInteger(0)
    private val trackedCreated = AtomicInteger(0)

    @JvmStatic
    fun getCount(): Int = count.get()

    @JvmStatic
    fun setCount(value: Int) {
        count.set(value)
    }

    /** 受跟踪的 Activity 创建次数 */
    @JvmStatic
    fun onTrackedActivityCreated() {
        // Nothing ever resets this count, so it covers the whole process.
        trackedCreated.incrementAndGet()
    }

    @JvmStatic
    fun getTrackedCreatedCount(): Int = trackedCreated.get()
}
