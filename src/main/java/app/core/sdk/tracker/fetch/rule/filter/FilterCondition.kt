package app.core.sdk.tracker.fetch.rule.filter

/** One property condition of an event rule: the property, how it is compared, and with what. */
data class FilterCondition(
    val key: String,
    val compareType: String,
    val value: String
)
