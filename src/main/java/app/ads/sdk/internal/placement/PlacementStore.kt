package app.ads.sdk.internal.placement

import ads.core.config.TaskManager

/** What the load side holds for a placement. */
object PlacementStore {

    /** How many loaded ads are cached for [placement]. */
    @JvmStatic
    fun cachedCount(placement: String): Int = TaskManager.instance.indexOfCode(placement)

    /**
     * The level of what was cached for [placement] on [platform]: -1 when no platform was chosen,
     * else the status code of the cached response.
     */
    @JvmStatic
    fun levelFor(placement: String, platform: String): Int =
        if (platform.isEmpty()) -1 else TaskManager.instance.lastIndexOfCode(placement)
}
