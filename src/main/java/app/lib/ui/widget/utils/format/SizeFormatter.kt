package app.lib.ui.widget.utils.format

import java.util.Locale

/** A byte count as a short number and its unit (B, KB, MB, GB, TB), in steps of 1024. */
object SizeFormatter {
    private val units = arrayOf("B", "KB", "MB", "GB", "TB")

    private fun scale(bytes: Long): Pair<Double, Int> {
        var value = bytes.coerceAtLeast(0L).toDouble()
        var index = 0
        while (value >= 1024 && index < units.size - 1) {
            value /= 1024
            index++
        }
        return value to index
    }

    /** The number part: whole bytes as they are, larger units with one decimal. */
    @JvmStatic
    fun number(bytes: Long): String {
        val (value, index) = scale(bytes)
        return if (index == 0) value.toLong().toString() else String.format(Locale.US, "%.1f", value)
    }

    @JvmStatic
    fun unit(bytes: Long): String = units[scale(bytes).second]

    @JvmStatic
    fun format(bytes: Long): String = number(bytes) + unit(bytes)
}
