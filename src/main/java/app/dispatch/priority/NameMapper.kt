/*
 * Builds forward and reverse hash maps from one fixed pair list when the object initializes,
 * giving lookups in either direction.
 */
package app.dispatch.priority

object NameMapper {
	private val pairs: List<Pair<String, String>> = listOf(
	)

	private val forwardMap: Map<String, String> = HashMap<String, String>(pairs.size).apply {
		// When keys repeat, put overwrites, so the last pair's value is kept.
		for (pair in pairs) put(pair.first, pair.second)
	}
	private val reverseMap: Map<String, String> = HashMap<String, String>(pairs.size).apply {
		for (pair in pairs) put(pair.second, pair.first)
	}

	fun lookup(key: String): String? = forwardMap[key]

	fun reverseLookup(value: String): String? = reverseMap[value]
}
