package app.home.ui

import android.media.MediaPlayer
import com.beldevio.MediaPlayerActivity

/** Marks the charging animation prepared and plays it, looping. */
class AutoPlayListener(
    private val activity: MediaPlayerActivity,
    private val player: MediaPlayer
) : MediaPlayer.OnPreparedListener {
    override fun onPrepared(mp: MediaPlayer) {
        activity.isPrepared = true
        player.isLooping = true
        player.start()
    }
}
