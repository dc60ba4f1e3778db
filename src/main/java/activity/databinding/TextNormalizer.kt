package activity.databinding

import java.io.File

/** Brings a stored path to one form: trimmed, with '/' as its only separator, no doubled separators and no trailing one. */
object TextNormalizer {

    @JvmStatic
    fun normalize(text: String): String {
        val unified = text.trim().replace('\\', File.separatorChar)
        val builder = StringBuilder(unified.length)
        for (c in unified) {
            if (c == File.separatorChar && builder.isNotEmpty() && builder[builder.length - 1] == File.separatorChar) continue
            builder.append(c)
        }
        if (builder.length > 1 && builder[builder.length - 1] == File.separatorChar) builder.setLength(builder.length - 1)
        return builder.toString()
    }
}
