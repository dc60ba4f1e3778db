package common.storage

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

/** The key-value store, read and written off the main thread. */
object RxStorage {

    class Store {
        fun getLong(key: String, defaultValue: Long): Single<Long> =
            Single.fromCallable { KeyValueStore.getLong(key, defaultValue) }.subscribeOn(Schedulers.io())

        /** Writes the value; gives true once it is stored. */
        fun putLong(key: String, value: Long): Single<Boolean> =
            Single.fromCallable { KeyValueStore.putLong(key, value); true }.subscribeOn(Schedulers.io())
    }

    private val store = Store()

    @JvmStatic
    fun getStore(): Store = store

    /** A store key made of its parts, joined with '_'. */
    @JvmStatic
    fun buildKey(vararg parts: String): String = parts.joinToString("_")
}
