/*
 * Token type whose equality ignores all state: equals returns true for any two OpaqueToken
 * instances and false for anything else.
 */
package app.ui.web

import app.files.TextBuilders.appendStringCharPlain
import java.util.Objects

class OpaqueToken {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OpaqueToken) return false
        Objects.requireNonNull<OpaqueToken>(other)
        return true
    }

    override fun hashCode(): Int {
        throw NullPointerException()
    }

    override fun toString(): String {
        val builder = StringBuilder()
        return appendStringCharPlain(byteArrayOf(), 223, builder, null, ')')
    }
}
