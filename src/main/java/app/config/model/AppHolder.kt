package app.config.model

/** Summary of one scene page entry: its tag, key, route path list and argument. */
data class AppHolder(
    val tag: String,
    val key: String,
    val paths: List<String>,
    val argument: String
) : java.io.Serializable {
    /** The group the page belongs to: its key. */
    val group: String
        get() = key

    /** The page's route: its path parts one after the other. */
    val path: String
        get() = paths.joinToString("")

    /** The path part at [index], or "" when there is none. */
    fun getValueAt(index: Int): String = paths.getOrNull(index) ?: ""

    /** The summary as event parameters. */
    fun toMap(): Map<String, String> = mapOf(
        "tag" to tag,
        "key" to key,
        "path" to path,
        "argument" to argument
    )
}
