package app.home.ui

import android.media.MediaPlayer

/** Starts the preview's video, looping, once it is prepared. */
class PlaybackStarter(private val player: MediaPlayer) : MediaPlayer.OnPreparedListener {
    override fun onPrepared(mp: MediaPlayer) {
        player.isLooping = true
        player.start()
    }
}
