package app.ui.list.settings

/** Settings of the item lists. No remote switch is read here, so the items show their own images. */
object ListSettings {
    fun showItemImages(): Boolean = true
}
