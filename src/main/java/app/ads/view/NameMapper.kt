/*
 * Maps names between two fixed string tables, picking the table from the downloader's current
 * settings. translate looks the input up in alternateMap once AppDownloader settings report
 * started, and in forwardMap otherwise, passing unknown names through unchanged. findKey reverses
 * forwardMap only. Both maps are built once, when the object is first used, and are read-only
 * afterwards.
 */
package app.ads.view

import app.ads.sdk.AppDownloader
import app.text.codec.bytes.core.ByteStrings
import com.text.decode.StringDecoder

object NameMapper {
    /**
     * mapOf keeps insertion order, which decides findKey's answer when two keys share the same
     * value.
     */
    val forwardMap: Map<String, String> = mapOf(
        ByteStrings.decode(byteArrayOf(), 31) to StringDecoder.decode(byteArrayOf(), 84),
        StringDecoder.decode(byteArrayOf(), 244) to StringDecoder.decode(byteArrayOf(), 175),
        StringDecoder.decode(byteArrayOf(), 134) to StringDecoder.decode(byteArrayOf(), 253),
        ByteStrings.decode(byteArrayOf(), 185) to ByteStrings.decode(byteArrayOf(), 217),
        ByteStrings.decode(byteArrayOf(), 107) to StringDecoder.decode(byteArrayOf(), 250),
        ByteStrings.decode(byteArrayOf(), 112) to StringDecoder.decode(byteArrayOf(), 248),
        StringDecoder.decode(byteArrayOf(), 56) to ByteStrings.decode(byteArrayOf(), 168),
        ByteStrings.decode(byteArrayOf(), 78) to ByteStrings.decode(byteArrayOf(), 127),
        ByteStrings.decode(byteArrayOf(), 175) to StringDecoder.decode(byteArrayOf(), 141),
        StringDecoder.decode(byteArrayOf(), 214) to ByteStrings.decode(byteArrayOf(), 171)
    )

    val alternateMap: Map<String, String> = mapOf(
        StringDecoder.decode(byteArrayOf(), 218) to ByteStrings.decode(byteArrayOf(), 112),
        ByteStrings.decode(byteArrayOf(), 107) to StringDecoder.decode(byteArrayOf(), 11),
        ByteStrings.decode(byteArrayOf(), 236) to StringDecoder.decode(byteArrayOf(), 130),
        StringDecoder.decode(byteArrayOf(), 141) to StringDecoder.decode(byteArrayOf(), 18),
        StringDecoder.decode(byteArrayOf(), 70) to StringDecoder.decode(byteArrayOf(), 47),
        StringDecoder.decode(byteArrayOf(), 63) to StringDecoder.decode(byteArrayOf(), 224),
        StringDecoder.decode(byteArrayOf(), 20) to ByteStrings.decode(byteArrayOf(), 121),
        StringDecoder.decode(byteArrayOf(), 145) to StringDecoder.decode(byteArrayOf(), 100),
        ByteStrings.decode(byteArrayOf(), 198) to StringDecoder.decode(byteArrayOf(), 137),
        ByteStrings.decode(byteArrayOf(), 142) to StringDecoder.decode(byteArrayOf(), 236)
    )

    /**
     * Reverse lookup by a linear scan over forwardMap: returns the first key whose value equals
     * src, or a fixed fallback string when none matches. It ignores the started flag that
     * translate checks.
     */
    fun findKey(src: String): String {
        for ((key, value) in forwardMap) {
            if (src == value) {
                return key
            }
        }

        return ByteStrings.decode(byteArrayOf(), 94)
    }

    fun translate(src: String): String {
        // The settings flag is read on every call, so the same name can translate differently
        // before and after the downloader starts.
        return if (AppDownloader.getSettings().isStarted) {
            val mapped = alternateMap[src]

            // A missing entry returns the input itself, so unknown names come back unchanged
            // rather than as null.
            if (mapped == null) {
                src
            } else {
                mapped
            }
        } else {
            val mapped = forwardMap[src]

            if (mapped == null) {
                src
            } else {
                mapped
            }
        }
    }
}
