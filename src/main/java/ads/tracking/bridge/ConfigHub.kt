/*
 * Singleton holding global settings for request handling: on/verbose flags, whitelist, blacklist
 * and preload key lists, per-key timeouts, and lists of interceptors and filters. Each setter and
 * adder returns the same instance, so calls can be chained. The current option list and sync state
 * come from two LiveData fields, and the lookup helpers read their latest payload. The lists are
 * public and mutable, so callers may also change them directly.
 */
package ads.tracking.bridge

import androidx.lifecycle.MutableLiveData
import app.decode.Base64Decryptor
import app.download.model.Acceptor
import app.sync.state.TaggedValue
import app.download.model.Transformer
import app.sync.state.TaggedValue as Holder
import app.sync.state.SyncState
import app.fetch.request.Descriptor
import app.fetch.request.FetchRequest
import app.fetch.request.OptionList
import kotlin.jvm.JvmStatic

class ConfigHub private constructor() {
    /**
     * currentStore, hasKey and findItem read this field's latest value, so they return null or
     * false until a value has been posted.
     */
    val storeLiveData: MutableLiveData<TaggedValue<OptionList>> =
        MutableLiveData<TaggedValue<OptionList>>()

    /**
     * currentItem reads this field's latest value, so it returns null until a value has been
     * posted.
     */
    val itemLiveData: MutableLiveData<TaggedValue<SyncState>> =
        MutableLiveData<TaggedValue<SyncState>>()

    /**
     * These lists keep insertion order and accept duplicates, because the add methods append
     * without checking.
     */
    val whitelist: MutableList<String> = mutableListOf()
    val blacklist: MutableList<String> = mutableListOf()
    val preloadKeys: MutableList<String> = mutableListOf()
    /**
     * Only putTimeout and getTimeout touch this map. Putting an existing key replaces its value.
     */
    private val timeouts: MutableMap<String, Long> = mutableMapOf()

    /**
     * removeInterceptor removes only the first equal entry, so an acceptor added twice must be
     * removed twice.
     */
    val interceptors: MutableList<Acceptor<Holder<FetchRequest?>?>> = mutableListOf()
    val filters: MutableList<Transformer<Descriptor, Boolean?>> = mutableListOf()

    fun hasKey(key: String): Boolean {
        // The elvis turns a missing store into false.
        return currentStore()?.isSpecialAt(key, 0) ?: false
    }

    var isEnabled: Boolean = false
        private set
    var isVerbose: Boolean = false
        private set

    @Deprecated("use [OpeManager.getInstance().debug]")
    var isDebug: Boolean = false
        private set


    /**
     * 添加黑名单项
     */
    fun addBlacklist(value: String): ConfigHub {
        blacklist.add(value)
        return this
    }

    /**
     * 启用/禁用
     * @param enabled true=启用, false=禁用
     */
    fun setEnabled(enabled: Boolean): ConfigHub {
        this.isEnabled = enabled
        return this
    }

    fun putTimeout(key: String, value: Long): ConfigHub {
        timeouts.put(key, value)
        return this
    }

    /**
     * 设置详细模式标志
     * @param verbose true=开启, false=关闭
     */
    fun setVerbose(verbose: Boolean): ConfigHub {
        this.isVerbose = verbose
        return this
    }

    fun findItem(key: String): Descriptor? {
        return currentStore()?.findByMode(key, 0)
    }

    fun addInterceptor(acceptor: Acceptor<Holder<FetchRequest?>?>): ConfigHub {
        interceptors.add(acceptor)
        return this
    }

    /**
     * 设置调试标志
     * @param debug true=开启, false=关闭
     * @deprecated 请使用 [OpeManager.getInstance().debug] 替代
     */
    @Deprecated("use [OpeManager.getInstance().debug]")
    fun setDebug(debug: Boolean): ConfigHub {
        this.isDebug = debug
        return this
    }

    /**
     * 添加白名单项
     */
    fun addWhitelist(key: String): ConfigHub {
        whitelist.add(key)
        return this
    }

    fun removeInterceptor(acceptor: Acceptor<Holder<FetchRequest?>?>) {
        interceptors.remove(acceptor)
    }

    fun currentStore(): OptionList? {
        // This is null both before any post and when the posted holder's payload is null.
        return storeLiveData.value?.payload
    }

    fun addPreloadKey(value: String): ConfigHub {
        preloadKeys.add(value)
        return this
    }

    fun addFilter(transformer: Transformer<Descriptor, Boolean?>): ConfigHub {
        filters.add(transformer)
        return this
    }

    fun currentItem(): SyncState? {
        return itemLiveData.value?.payload
    }

    fun getTimeout(key: String): Long {
        // The map holds non-null Longs, so the fallback applies only to missing keys. For example,
        // after putTimeout("a", 200), key "a" gives 200 and key "b" gives 5000.
        return timeouts.get(key) ?: DEFAULT_TIMEOUT_MS
    }

    fun removeFilter(transformer: Transformer<Descriptor, Boolean?>) {
        filters.remove(transformer)
    }

    /**
     * 返回请求的超时时间，目前对所有请求都相同。
     */
    fun getTimeoutFor(descriptor: Descriptor): Long {
        // This ignores the descriptor and the timeouts map, so values set through putTimeout do
        // not change its result.
        return LONG_TIMEOUT_MS
    }

    companion object {
        // getTimeout 在未配置对应键时的回退值。
        const val DEFAULT_TIMEOUT_MS: Long = 5000
        const val LONG_TIMEOUT_MS: Long = 60000
        val instance: ConfigHub
            /**
             * 获取单例实例
             */
            @JvmStatic
            get() = lazyInstance.value

        /**
         * lazy uses its default synchronized mode, and the constructor is private, so this is the
         * only place a ConfigHub is created.
         */
        private val lazyInstance = lazy { ConfigHub() }

        @JvmField
        val TAG_KEY: String = Base64Decryptor.decrypt(byteArrayOf(), 225)
    }
}
