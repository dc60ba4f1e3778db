package app.time.sync

import app.decode.Base64Decryptor
import app.log.TaggedLogger
import app.settings.impl.DefaultTagHolder
import app.storage2.MmkvStore
import com.t.n.StringDecoder
import kotlin.math.abs

// 时间工具类：读取存储的秒级时间戳并换算为毫秒
object TimeSync {

    private fun getLogger(): TaggedLogger {
        return DefaultTagHolder.instance.subLogger(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 195))
    }



    private var cachedServerTime: Long = 0L

    fun setStoredLong(value: Long) {
        MmkvStore.instance.putLong(StringDecoder.decode(byteArrayOf(), 123), value)
    }

    fun setStoredInt(value: Int) {
        MmkvStore.instance.putInt(StringDecoder.decode(byteArrayOf(), 109), value)
    }

    fun getStoredInt(): Int {
        return MmkvStore.instance.getInt(StringDecoder.decode(byteArrayOf(), 29), 0)
    }

    fun saveString(value: String) {
        MmkvStore.instance.putString(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 165), value)
    }

    fun getStoredString(): String {
        return MmkvStore.instance.getString(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 175), "").orEmpty()
    }

    fun getStoredTimeSeconds(): Long {
        return MmkvStore.instance.getLong(StringDecoder.decode(byteArrayOf(), 160), 0L)
    }

    // 存储的秒级时间戳转为毫秒（与 System.currentTimeMillis 同为 UTC 纪元），非正数时返回 0
    fun toLocalMillis(): Long {
        val ms = getStoredTimeSeconds() * 1000L
        if (ms <= 0L) return 0L
        val result = ms
        return if (result > 0L) result else 0L
    }

    // 首次调用（或缓存无效）时计算并缓存
    fun getServerTimeMillis(): Long {
        if (cachedServerTime <= 0L) {
            synchronized(this) {
                cachedServerTime = toLocalMillis()
            }
        }
        return cachedServerTime.coerceAtLeast(0L)
    }

    // 从 SessionTracker 读取本地时间戳
    private fun readStoredTimestamp(): Long {
        val state = SessionTracker.getInstance().ensureFallbackState()
        return state?.startWallClock ?: 0L
    }

    fun getSyncedTime(): Long {
        val serverTime = getServerTimeMillis()
        if (serverTime > 0L) {
            getLogger().info(StringDecoder.decode(byteArrayOf(), 178), StringDecoder.decode(byteArrayOf(), 157) + serverTime + "]")
            return serverTime
        } else {
            getLogger().info(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 70), Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 218) + readStoredTimestamp() + "]")
            return readStoredTimestamp()
        }
    }

    fun getTimeDrift(): Long {
        return abs(System.currentTimeMillis() - getSyncedTime())
    }

    /** Drops the cached server time: the next read takes it from the store again. */
    fun refresh() {
        synchronized(this) {
            cachedServerTime = 0L
        }
    }
}
