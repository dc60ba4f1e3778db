package app.events.tracker

import app.files.TextBuilders
import com.t.n.StringDecoder

/**
 * Base class for a named group of Items.
 */
open class ItemGroup(
    val name: String,
) {
    var items: List<Item> = emptyList()
    var createdAt: Long = System.currentTimeMillis()
    override fun toString(): String {
        val builder = StringBuilder().append(StringDecoder.decode(byteArrayOf(), 72))
            .append(name)
        // Appends the decoded closing text to the builder and returns the result
        return TextBuilders.appendDecoded(byteArrayOf(), 246, builder)
    }
}
