package app.main.feature.model

/** A group of scanned entries, folded or unfolded in the list. */
class GroupItem(val title: String, val entries: MutableList<EntryItem> = mutableListOf(), var expanded: Boolean = false) {

    fun size(): Long = entries.sumOf { it.size }

    fun checkedSize(): Long = entries.filter { it.checked }.sumOf { it.size }

    fun isChecked(): Boolean = entries.isNotEmpty() && entries.all { it.checked }
}
