package app.host.activity

/** An activity that shows a busy state while its pages work. */
interface ActivityHost {
    fun setBusy(busy: Boolean)
}
