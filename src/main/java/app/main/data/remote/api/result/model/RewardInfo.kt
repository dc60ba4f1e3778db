package app.main.data.remote.api.result.model

/** A reward that the user was granted for [source]. */
data class RewardInfo(val source: String, val amount: Int)
