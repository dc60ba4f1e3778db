/*
 * Looks up descriptors by an exact key and mode pair.
 */
package app.fetch.request

/** 已下发的请求位列表 */
class OptionList(val items: List<Descriptor>) {

    /**
     * This is a linear scan: among duplicates the earliest wins, and null means nothing matched.
     */
    fun findByMode(key: String, mode: Int): Descriptor? =
        items.firstOrNull { it.key == key && it.mode == mode }

    fun isSpecialAt(key: String, mode: Int): Boolean = findByMode(key, mode) != null
}
