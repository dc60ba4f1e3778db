package app.data.dao2

import android.content.Context
import androidx.room.Room
import app.base.ui2.AppResources
import app.decode.Base64Decryptor
import app.db.AppDatabaseProvider
import com.app.database.KvStoreDatabase as AppDatabase
import com.google.gson.Gson
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.MaybeEmitter
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import okio.ByteString.Companion.toByteString

/**
 * 通用键值缓存入口：面向调用方直接使用的缓存层，同时提供协程与 RxJava 两套接口。
 */
object KvCache {

    @JvmField
    val TAG: String = Base64Decryptor.decrypt(byteArrayOf(), 221)

    /**
     * 数据库懒加载：首次访问时创建数据库并注册迁移。
     */
    private val databaseLazy = lazy {
        Room.databaseBuilder(
                context,
                AppDatabase::class.java,
                Base64Decryptor.decrypt(byteArrayOf(), 93)
            )
            .enableMultiInstanceInvalidation()
            .addMigrations(KvMigration1To2())
            .build()
    }

    /**
     * 内部使用的数据库实例。
     */
    private val database: AppDatabase get() = databaseLazy.value

    /**
     * 获取 KVDao（懒加载）。
     */
    val dao: KvDao by lazy { database.kvDao() }

    /**
     * 应用 Context。
     */
    private val context: Context
        get() = AppResources.getApplication()

    private val gson: Gson
        get() = AppDatabaseProvider.gson

    /**
     * 生成 key 的统一拼接规则。
     */
    @JvmStatic
    fun makeKey(type: String, name: String, extra: String? = null): String {
        return if (extra.isNullOrEmpty()) {
            "$type:$name"
        } else {
            "$type:$name:$extra"
        }
    }

    /**
     * 返回 key 的 hashCode 的十六进制字符串。
     */
    @JvmStatic
    fun hashHex(key: String): String {
        val hashCode = key.hashCode()
        val bytes = byteArrayOf(
            (hashCode ushr 24).toByte(),
            (hashCode ushr 16).toByte(),
            (hashCode ushr 8).toByte(),
            hashCode.toByte()
        )
        return bytes.toByteString().hex()
    }

    fun putString(key: String, value: String): KvEntry {
        val entry = KvEntry(key = key)
        val now = System.currentTimeMillis()
        entry.text = value
        entry.createdAt = now
        entry.updateAt = now
        dao.upsert(entry)
        return entry
    }

    fun getBoolean(key: String, defaultValue: Boolean = false): Boolean {
        return dao.findByKey(key)?.isInt1() ?: defaultValue
    }

    /**
     * 按 key 查找条目，存在时返回 true。
     */
    fun contains(key: String): Boolean {
        return dao.findByKey(key) != null
    }

    fun putLong(key: String, value: Long): KvEntry {
        val entry = KvEntry(key = key)
        val now = System.currentTimeMillis()
        entry.int2 = value
        entry.createdAt = now
        entry.updateAt = now
        dao.upsert(entry)
        return entry
    }

    fun getInt(key: String, defaultValue: Int = 0): Int {
        return dao.findByKey(key)?.int1 ?: defaultValue
    }

    fun getEntry(key: String): KvEntry? {
        return dao.findByKey(key)
    }

    fun putInt(key: String, value: Int): KvEntry {
        val entry = KvEntry(key = key)
        val now = System.currentTimeMillis()
        entry.int1 = value
        entry.createdAt = now
        entry.updateAt = now
        dao.upsert(entry)
        return entry
    }

    fun getString(key: String): String {
        return dao.findByKey(key)?.text ?: ""
    }

    fun getLong(key: String, defaultValue: Long = 0L): Long {
        return dao.findByKey(key)?.int2 ?: defaultValue
    }

    fun putObject(key: String, value: Any): KvEntry {
        val text = if (value is CharSequence) {
            value.toString()
        } else {
            gson.toJson(value)
        }
        return putString(key, text)
    }

    fun putBoolean(key: String, value: Boolean): KvEntry {
        val entry = KvEntry(key = key)
        val now = System.currentTimeMillis()
        entry.setInt1Flag(value)
        entry.createdAt = now
        entry.updateAt = now
        dao.upsert(entry)
        return entry
    }

    fun rxCacheView(): RxCache = rxCache

    @JvmStatic
    fun getInstance(): KvCache = this

    fun saveOrUpdate(key: String, value: Any): Single<KvEntry> = rxCache.putObjectAsync(key, value)

    fun findQ(key: String): Maybe<KvEntry> = rxCache.getEntryAsync(key)

    fun getRxCacheView(): RxCache = rxCache

    val rxCache: RxCache by lazy { RxCache() }

    /**
     * 协程方式接口集合。
     */
    val coroutineCache: CoroutineCache by lazy { CoroutineCache() }

    class CoroutineCache {
        val dispatcher = Dispatchers.IO
        private val job = Job()
        private val context: CoroutineContext = dispatcher + job
        private val scope = CoroutineScope(context)

        suspend fun putStringSuspend(key: String, value: String): KvEntry =
            withContext(context) { putString(key, value) }

        suspend fun getStringSuspend(key: String): String =
            withContext(context) { getString(key) }

        suspend fun putLongSuspend(key: String, value: Long): KvEntry =
            withContext(context) { putLong(key, value) }

        suspend fun getLongSuspend(key: String, defaultValue: Long = 0L): Long =
            withContext(context) { getLong(key, defaultValue) }

        suspend fun putIntSuspend(key: String, value: Int): KvEntry =
            withContext(context) { putInt(key, value) }

        suspend fun getIntSuspend(key: String, defaultValue: Int = 0): Int =
            withContext(context) { getInt(key, defaultValue) }

        suspend fun putBooleanSuspend(key: String, value: Boolean): KvEntry =
            withContext(context) { putBoolean(key, value) }

        suspend fun getBooleanSuspend(key: String, defaultValue: Boolean = false): Boolean =
            withContext(context) { getBoolean(key, defaultValue) }

        suspend fun putObjectSuspend(key: String, value: Any): KvEntry =
            withContext(context) { putObject(key, value) }

        suspend fun getEntrySuspend(key: String): KvEntry? =
            withContext(context) { getEntry(key) }

        suspend fun containsSuspend(key: String): Boolean =
            withContext(context) { contains(key) }
    }

    /**
     * RxJava 实现：所有方法默认切到 io 调度器。
     */
    class RxCache {
        private val ioScheduler: Scheduler
            get() {
                return Schedulers.io()
            }

        fun getString(key: String): Single<String> = getStringAsync(key)

        fun putObject(key: String, value: Any): Single<KvEntry> = putObjectAsync(key, value)

        fun putStringAsync(key: String, value: String): Single<KvEntry> {
            return Single.fromCallable { putStringBlocking(key, value) }
                .subscribeOn(ioScheduler)
        }

        fun getStringAsync(key: String): Single<String> {
            return Single.fromCallable { getStringBlocking(key) }
                .subscribeOn(ioScheduler)
        }

        fun putLongAsync(key: String, value: Long): Single<KvEntry> {
            return Single.fromCallable { putLongBlocking(key, value) }
                .subscribeOn(ioScheduler)
        }

        fun getLongAsync(key: String, defaultValue: Long = 0L): Single<Long> {
            return Single.fromCallable { getLongBlocking(key, defaultValue) }
                .subscribeOn(ioScheduler)
        }

        fun putIntAsync(key: String, value: Int): Single<KvEntry> {
            return Single.fromCallable { putIntBlocking(key, value) }
                .subscribeOn(ioScheduler)
        }

        fun getIntAsync(key: String, defaultValue: Int = 0): Single<Int> {
            return Single.fromCallable { getIntBlocking(key, defaultValue) }
                .subscribeOn(ioScheduler)
        }

        fun putBooleanAsync(key: String, value: Boolean): Single<KvEntry> {
            return Single.fromCallable { putBooleanBlocking(key, value) }
                .subscribeOn(ioScheduler)
        }

        fun getBooleanAsync(key: String, defaultValue: Boolean = false): Single<Boolean> {
            return Single.fromCallable { getBooleanBlocking(key, defaultValue) }
                .subscribeOn(ioScheduler)
        }

        fun putObjectAsync(key: String, value: Any): Single<KvEntry> {
            return Single.fromCallable { putObjectBlocking(key, value) }
                .subscribeOn(ioScheduler)
        }

        fun getEntryAsync(key: String): Maybe<KvEntry> {
            return Maybe.create<KvEntry> { emitter ->
                emitEntry(key, emitter)
            }.subscribeOn(ioScheduler)
        }

        private fun emitEntry(key: String, emitter: MaybeEmitter<KvEntry>) {
            val entry = getEntry(key)
            if (entry != null && !emitter.isDisposed) {
                emitter.onSuccess(entry)
            } else if (!emitter.isDisposed) {
                emitter.onComplete()
            }
        }

        fun containsAsync(key: String): Single<Boolean> {
            return Single.fromCallable { containsBlocking(key) }
                .subscribeOn(ioScheduler)
        }

        private fun putStringBlocking(key: String, value: String): KvEntry {
            return putString(key, value)
        }

        private fun getStringBlocking(key: String): String {
            return KvCache.getString(key)
        }

        private fun putLongBlocking(key: String, value: Long): KvEntry {
            return putLong(key, value)
        }

        private fun getLongBlocking(key: String, defaultValue: Long): Long {
            return getLong(key, defaultValue)
        }

        private fun putIntBlocking(key: String, value: Int): KvEntry {
            return putInt(key, value)
        }

        private fun getIntBlocking(key: String, defaultValue: Int): Int {
            return getInt(key, defaultValue)
        }

        private fun putBooleanBlocking(key: String, value: Boolean): KvEntry {
            return putBoolean(key, value)
        }

        private fun getBooleanBlocking(key: String, defaultValue: Boolean): Boolean {
            return getBoolean(key, defaultValue)
        }

        private fun putObjectBlocking(key: String, value: Any): KvEntry {
            return KvCache.putObject(key, value)
        }

        private fun containsBlocking(key: String): Boolean {
            return contains(key)
        }
    }
}
