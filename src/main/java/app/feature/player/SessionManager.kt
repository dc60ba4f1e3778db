package app.feature.player

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

/**
 * Opens the player service's ad sessions ([PlayerRegistry.player]): at once ([openSession]), or bound to a
 * lifecycle ([bindObserver]: loaded when the lifecycle starts and nothing is attached yet, dropped on destroy).
 */
class SessionManager private constructor() {

    fun bindObserver(
        lifecycle: Lifecycle,
        videoUrl: String,
        token: String,
        host: PlayerHost,
        surfaceBound: Int,
        listener: AdListener
    ): PlayerState {
        val state = PlayerState()
        val load = LoadAdAction(videoUrl, token, host, surfaceBound, AdListenerWrapper(state, listener))
        val observer = LifecycleEventObserver { source, event ->
            when (event) {
                Lifecycle.Event.ON_START -> if (!state.attached) load()
                Lifecycle.Event.ON_DESTROY -> source.lifecycle.removeObserver(state.observer)
                else -> {}
            }
        }
        state.observer = observer
        lifecycle.addObserver(observer)
        return state
    }

    companion object {
        @JvmStatic
        val instance: SessionManager by lazy { SessionManager() }

        /** The banner session's item and key, from the player service ("" without one). */
        val currentVideoUrl: String
            get() = PlayerRegistry.player?.playUrl.orEmpty()
        val sessionKey: String
            get() = PlayerRegistry.player?.coverUrl.orEmpty()

        /** The full-screen session's item and key, from the player service ("" without one). */
        val defaultId: String
            get() = PlayerRegistry.player?.videoType.orEmpty()
        val defaultTag: String
            get() = PlayerRegistry.player?.sourceName.orEmpty()

        fun openSession(id: String, tag: String, host: PlayerHost, type: PlayerTypeMarker?, listener: AdListener) {
            PlayerRegistry.player?.playWithType(id, tag, host, type, listener)
        }
    }
}
