/*
 * Saves a TimerState under a caller-chosen MMKV key as a single string and rebuilds it when
 * loaded. saveRecord joins baseElapsed, startWallClock and startRealtime in that order with "|"
 * and writes the result. loadRecord reads the same key, splits the string and parses the parts
 * back by position, so both methods must keep the same field order. Each step is logged through
 * DefaultTagHolder.
 */
package app.time.sync

import app.decode.Base64Decryptor
import app.files.TextBuilders
import app.log.output.log
import app.settings.impl.DefaultTagHolder
import app.storage2.MmkvStore
import com.t.n.StringDecoder

// 时间记录存储
// 用 MMKV 保存时间记录，格式：三段 Long 用 | 分隔
object TimeRecordStore {

    private val tag = StringDecoder.decode(byteArrayOf(), 106)

    @JvmField
    val recordKey = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 135)

    @JvmField
    val visible = StringDecoder.decode(byteArrayOf(), 80)
    @JvmField
    val surfaceBound = StringDecoder.decode(byteArrayOf(), 160)

    // 存储时间记录：将三个 Long 用分隔符连接后存入 MMKV
    fun saveRecord(fieldName: String, record: TimerState): Boolean {
        DefaultTagHolder.instance.log(StringDecoder.decode(byteArrayOf(), 108), StringBuilder().also { TextBuilders.appendDecoded(byteArrayOf(), 0, it, fieldName) }.append(StringDecoder.decode(byteArrayOf(), 48)).append(record).toString())
        val encoded = StringBuilder()
            .append(record.baseElapsed)
            .append("|")
            .append(record.startWallClock)
            .append("|")
            .append(record.startRealtime)
            .toString()
        MmkvStore.instance.putString(fieldName, encoded)
        // Always returns true once putString has been called.
        return true
    }

    // 加载时间记录：从 MMKV 读取并解析三段 Long
    fun loadRecord(fieldName: String): TimerState? {
        DefaultTagHolder.instance.log(StringDecoder.decode(byteArrayOf(), 79), TextBuilders.appendDecodedString(byteArrayOf(), 12, StringBuilder(), fieldName))
        // A missing key reads as the default "", and orEmpty also turns a null into "", so both
        // cases reach the empty check below.
        val encoded = MmkvStore.instance.getString(fieldName, "").orEmpty()
        DefaultTagHolder.instance.log(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 162), TextBuilders.appendDecodedString(byteArrayOf(), 189, StringBuilder(), encoded))

        // Empty means nothing was saved under this key, and the caller gets null instead of an
        // exception.
        if (encoded.isEmpty()) {
            DefaultTagHolder.instance.log(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 123), StringDecoder.decode(byteArrayOf(), 74))
            return null
        }

        val parts = encoded.split(StringDecoder.decode(byteArrayOf(), 230))
        // Exactly three parts are required, so a string that splits into two or four parts is
        // rejected with null.
        if (parts.size != 3) {
            DefaultTagHolder.instance.log(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 176), TextBuilders.appendDecodedToString(byteArrayOf(), 51, StringBuilder().append(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 98)).append(parts.size)))
            return null
        }

        // toLongOrNull turns a non-numeric or out-of-range part, such as "12a", into null instead
        // of throwing.
        val baseElapsed = parts[0].toLongOrNull()
        val startWallClock = parts[1].toLongOrNull()
        val startRealtime = parts[2].toLongOrNull()

        // A single bad part discards the whole record, so no partly filled TimerState is ever
        // returned.
        if (baseElapsed == null || startWallClock == null || startRealtime == null) {
            DefaultTagHolder.instance.log(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 12), Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 215))
            return null
        }

        // The parts map by position: index 0 is baseElapsed, 1 is startWallClock and 2 is
        // startRealtime, which matches the order saveRecord writes.
        val result = TimerState().apply {
            this.baseElapsed = baseElapsed
            this.startWallClock = startWallClock
            this.startRealtime = startRealtime
        }
        DefaultTagHolder.instance.log(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 4), StringDecoder.decode(byteArrayOf(), 43) + result)
        return result
    }
}
