package app.main.feature.model

import java.io.File

/** One file found by a scan, listed under its [group]. */
class EntryItem(val file: File, val group: String, val size: Long, var checked: Boolean = true) {

    fun label(): String = file.name
}
