package app.tabs

/** A tab's custom view that shows its selected state and a badge count. */
interface TabViewDialogBase {
    fun setSelectedState(selected: Boolean)

    fun setBadgeCount(count: Int)
}
