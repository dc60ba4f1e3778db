package app.config.network

data class RankedItem(
    val rank: Int,
    val title: String,
    val subtitle: String,
    var score: Int
) : Comparable<RankedItem> {
    var state = LEVEL_ONE

    // Negative scores sort after all non-negative ones.
    override fun compareTo(other: RankedItem): Int {
        if (score == other.score) return 0
        if (score <= -1 && other.score > -1) return +1
        if (other.score <= -1 && score > -1) return -1
        if (score <= other.score) return -1
        return +1
    }

    companion object {
        const val LEVEL_ONE = 1
        const val LEVEL_TWO = 2
        const val LEVEL_THREE = 3
    }
}
