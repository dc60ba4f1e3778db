package app.ads.sdk

import activity.databinding.session.SessionManager

/** The ad SDK's app-side settings, read when scene names are mapped. */
object AppDownloader {

    /** The app's session: started once the app began its session. */
    @JvmStatic
    fun getSettings(): SessionManager = SessionManager
}
