package app.launch2

/** An activity that shows a waiting state and an overlay while a launch request runs. */
interface ActivityHost {
    fun setWaiting(waiting: Boolean)

    fun setOverlayVisible(visible: Boolean)
}
