/*
 * Wraps a tag in a TagResult, and gives each non-empty tag its own reassignable holder.
 */
package app.di

import app.settings.impl.DefaultTagHolder
import app.log.TaggedLogger
import java.util.concurrent.Callable

internal class TagLoggerCallable(private val tag: String) : Callable<TagResult> {
    // An empty tag uses the shared default tag holder
    override fun call(): TagResult {
        // For example, "net" yields TagResult(MutableTag("net")), while "" yields
        // TagResult(DefaultTagHolder).
        return tag.takeIf { it.isNotEmpty() }?.let { TagResult(MutableTag(it)) }
            ?: TagResult(DefaultTagHolder)
    }

    /**
     * Keeps the tag in a private var so it can be reassigned after construction.
     */
    internal class MutableTag(initialTag: String) : TaggedLogger() {
        private var currentTag = initialTag
        override var tag: String
            get() = currentTag
            set(value) {
                currentTag = value
            }
    }
}
