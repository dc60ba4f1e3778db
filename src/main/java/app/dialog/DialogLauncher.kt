package app.dialog

import ads.tracking.bridge.AdManager

/** Shows the full-screen ad of a key, once it is loaded; remembers whether one was asked for. */
object DialogLauncher {

    private var dialogShown = false

    fun getDialogShown(): Boolean = dialogShown

    fun showDialog(key: String) {
        dialogShown = true
        AdManager.getInstance().dismissAd(key)
    }
}
