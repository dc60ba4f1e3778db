/*
 * Holds a configuration block that Gson fills from JSON keys of the same names, and turns its text
 * fields into typed values on demand. It supplies a query interval that defaults to 30, and a map
 * from pairs of longs to delays built from the delay entries.
 */
package app.config3

import com.google.gson.annotations.SerializedName as oo0O0o0o

class AdCallbackHub {
    @oo0O0o0o("queryInvTime")
    var queryInvTime: String? = null

    @oo0O0o0o("enable")
    var enable: String? = null

    @oo0O0o0o("ruleOutList")
    var ruleOutList: List<String>? = null

    @oo0O0o0o("delayRank")
    var delayRank: List<RankDelayPair>? = null

    /**
     * Null or non-numeric text gives 30, so "45" yields 45 and "abc" yields 30.
     */
    fun getQueryInvTimeValue(): Long = queryInvTime?.toLongOrNull() ?: 30L

    /**
     * Only entries whose rank splits into exactly two parts are kept. Unparsable parts or delays
     * become 0, a repeated key keeps the later delay, and a null delayRank gives an empty map.
     */
    fun buildDelayMap(): HashMap<Pair<Long, Long>, Long> {
        val map = HashMap<Pair<Long, Long>, Long>()
        delayRank?.forEach { item ->
            val rankPair = item.rank.split()
            if (rankPair.isNotEmpty()) {
                if (rankPair.size == 2) {
                    val key = Pair(rankPair[0].toLongOrNull() ?: 0L, rankPair[1].toLongOrNull() ?: 0L)
                    map.put(key, item.delay.toLongOrNull() ?: 0L)
                }
            }
        }
        return map
    }
}

/** The split [AdCallbackHub.buildDelayMap] calls: by no delimiter, so the whole text stays one part. */
private fun String.split(): List<String> = split(*emptyArray<String>())
