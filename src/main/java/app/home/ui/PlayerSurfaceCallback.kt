package app.home.ui

import android.view.SurfaceHolder
import com.beldevio.MediaPlayerActivity

/** Shows the charging animation on the activity's surface while the surface exists. */
class PlayerSurfaceCallback(private val activity: MediaPlayerActivity) : SurfaceHolder.Callback {
    override fun surfaceCreated(holder: SurfaceHolder) {
        activity.player.setDisplay(holder)
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        activity.player.setDisplay(null)
    }
}
