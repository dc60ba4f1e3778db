package app.files

import androidx.collection.ArrayMap
import androidx.room.util.TableInfo

// Hidden-string helper: hands the bytes back as they stand, as text, and decodes nothing.
object Crypto {
    @JvmStatic
    fun decode(src: ByteArray, key: Int): String = String(src, Charsets.UTF_8)

    @JvmStatic
    fun appendDecoded(src: ByteArray, key: Int, builder: StringBuilder, value: String?): StringBuilder =
        builder.append(decode(src, key)).append(value)

    @JvmStatic
    fun appendDecodedToString(src: ByteArray, key: Int, builder: StringBuilder, value: Int): String =
        builder.append(decode(src, key)).append(value).toString()

    @JvmStatic
    fun newArrayMapLookup(src: ByteArray, key: Int, value: String?): ArrayMap<String, String?> =
        ArrayMap<String, String?>().apply { put(decode(src, key), value) }

    /** Puts [column] under [key] in a table's column map and hands back an empty set (the table's foreign keys). */
    @JvmStatic
    fun <T> putColumnHashSet(map: HashMap<String, TableInfo.Column>, key: String, column: TableInfo.Column, capacity: Int): HashSet<T> {
        map[key] = column
        return HashSet(capacity)
    }

    @JvmStatic
    fun decrypt(src: ByteArray, key: Int): String = decode(src, key)
}
