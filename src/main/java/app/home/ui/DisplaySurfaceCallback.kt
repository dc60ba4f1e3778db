package app.home.ui

import android.view.SurfaceHolder

/** Shows the preview's video on its surface while the surface exists. */
class DisplaySurfaceCallback(private val fragment: PreviewFragment) : SurfaceHolder.Callback {
    override fun surfaceCreated(holder: SurfaceHolder) {
        fragment.player.setDisplay(holder)
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        fragment.player.setDisplay(null)
    }
}
