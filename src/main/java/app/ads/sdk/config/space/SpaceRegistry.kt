package app.ads.sdk.config.space

/**
 * The ad spaces the load chain has met, and whether each could load (it had ad sources). A space
 * not met yet counts as not enabled, so that a prefetch only runs for spaces known to load.
 */
class SpaceRegistry private constructor() {

    private val spaces = HashMap<String, Boolean>()

    fun record(spaceId: String, enabled: Boolean) {
        synchronized(spaces) { spaces[spaceId] = enabled }
    }

    fun isEnabled(spaceId: String): Boolean = synchronized(spaces) { spaces[spaceId] == true }

    companion object {
        @JvmStatic
        val instance: SpaceRegistry by lazy { SpaceRegistry() }
    }
}
