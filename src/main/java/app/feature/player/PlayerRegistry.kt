package app.feature.player

import com.didi.drouter.api.DRouter

/** The [PlayerApi] service that the build registers (see its @Service implementation), or null. */
object PlayerRegistry {
    val player: PlayerApi?
        get() = DRouter.build(PlayerApi::class.java).getService()
}
