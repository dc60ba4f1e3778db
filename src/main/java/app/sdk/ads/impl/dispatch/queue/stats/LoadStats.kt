package app.sdk.ads.impl.dispatch.queue.stats

import sdk.ads.api.instance.AdInstance

/**
 * The load results of each ad source (its ad unit): how many of its requests went into a queue and how many
 * failed, with the weight and the failure code of the last one.
 */
object LoadStats {

    class Entry {
        var successes = 0
        var failures = 0
        var weight = 0
        var lastCode = 0
        var lastReason = ""
    }

    private val entries = HashMap<String, Entry>()

    private fun entryOf(ad: AdInstance): Entry = entries.getOrPut(ad.slotId) { Entry() }

    fun recordSuccess(ad: AdInstance, weight: Int) = synchronized(entries) {
        val entry = entryOf(ad)
        entry.successes++
        entry.weight = weight
    }

    fun recordFailure(ad: AdInstance, weight: Int, code: Int, source: String, reason: String) = synchronized(entries) {
        val entry = entryOf(ad)
        entry.failures++
        entry.weight = weight
        entry.lastCode = code
        entry.lastReason = if (source.isEmpty()) reason else "$source: $reason"
    }

    /** The code a failure's reason starts with ("50203 ..."); 0 when it names none. */
    fun codeOf(reason: String): Int = reason.trimStart().takeWhile { it.isDigit() || it == '-' }.toIntOrNull() ?: 0
}
