/*
 * Captures the playback arguments so that a later invoke() starts playback on the registered
 * player. It does nothing if PlayerRegistry holds none.
 */
package app.feature.player

class LoadAdAction(
    private val videoUrl: String,
    private val token: String,
    private val host: PlayerHost,
    private val surfaceBound: Int,
    private val listener: AdListenerWrapper,
) : Function0<Unit> {
    override fun invoke() {
        PlayerRegistry.player
            ?.play(videoUrl, token, host, surfaceBound, listener)
    }
}
