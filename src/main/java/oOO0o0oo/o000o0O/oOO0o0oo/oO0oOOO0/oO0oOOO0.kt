package oOO0o0oo.o000o0O.oOO0o0oo.oO0oOOO0

import app.cache.live.TimeUtils
import app.config.data.Item
import app.files.TextBuilders

// Hidden-string helper: hands the bytes back as they stand, as text, and decodes nothing; the rest hands on to
// the app's TextBuilders.
object oO0oOOO0 {
    @JvmStatic
    fun ooOO00o0(src: ByteArray, key: Int, builder: StringBuilder, value: Int): StringBuilder =
        builder.append(String(src, Charsets.UTF_8)).append(value)

    @JvmStatic
    fun oooOOooO(src: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(String(src, Charsets.UTF_8)).toString()

    @JvmStatic
    fun oooOoo0(src: ByteArray, key: Int, builder: StringBuilder): String = TextBuilders.appendDecodedOnly(src, key, builder)

    @JvmStatic
    fun oOO0o0oo(src: ByteArray, key: Int, builder: StringBuilder, value: Any?, tag: String, e: Throwable?) =
        TextBuilders.appendAndLog(src, key, builder, value, tag, e)

    @JvmStatic
    fun newBuilder(s: String): StringBuilder = TextBuilders.newBuilderWith(s)

    @JvmStatic
    fun putItemValue(item: Item, map: HashMap<String, Any?>, key: String) = TextBuilders.putValueA(item, map, key)

    @JvmStatic
    fun putItemExtra(item: Item, map: HashMap<String, Any?>, key: String) = TextBuilders.putValueB(item, map, key)

    @JvmStatic
    fun divideToString(time: TimeUtils, value: Long): String = TextBuilders.divideToString(time, value)
}
