/*
 * Holds the session config as nested, immutable data classes, so equality, copy and toString come
 * from their fields. The top-level config and its Limits, Placements and Services parts give every
 * field a default, so a config built with only some parts still constructs, and absent parts read
 * as null or false.
 */
package app.main.core.base.config.model

/** The session config as the server sends it. */
data class SessionConfig(
    val isEnabled: Boolean = false,
    val limits: Limits? = null,
    val placements: Placements? = null,
    val segment: Segment? = null,
    val services: Services? = null,
    val entries: List<Any>? = null,
    val distribution: Distribution? = null,
) {
    /**
     * Unlike the other numbers here, maxCount is a non-null Int that defaults to 0, so an absent
     * count reads as zero rather than null.
     */
    data class Limits(
        val mode: String? = null,
        val groups: List<Any>? = null,
        val rules: List<Any>? = null,
        val maxCount: Int = 0,
        val startDelay: Long? = null,
        val showInterval: Long? = null,
        val retryInterval: Long? = null,
        val dailyLimit: Int? = null,
        val totalLimit: Int? = null,
        val label: String? = null,
        val description: String? = null,
        val note: String? = null,
        val tag: String? = null,
        val filters: List<String>? = null,
    )

    data class Placements(
        val primary: Placement? = null,
        val secondary: Placement? = null,
        val backup: Placement? = null,
        val fallback: Placement? = null,
    )

    data class Placement(val id: String?)

    data class Segment(val value: String?)

    data class Services(val isEnabled: Boolean = false, val items: List<ServiceRecord>? = null)

    data class Distribution(val name: String?)
}
