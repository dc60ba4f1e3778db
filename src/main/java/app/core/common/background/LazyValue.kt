package app.core.common.background

abstract class LazyValue<T> {
    @kotlin.jvm.Volatile
    private var cachedValue: T? = null
    
    private val lock = Any()
    
    abstract fun create(): T
    
    fun currentValue(): T? {
        return cachedValue
    }
    
    fun getOrCreate(): T {
        val value = cachedValue
        if (value != null) {
            return value
        }
        synchronized(lock) {
            val result = create()
            cachedValue = result
            return result
        }
    }
    
    fun resetCachedValue(value: T?) {
        cachedValue = value
    }
    
    fun updateCachedValue(value: T?) {
        cachedValue = value
    }

    /** Sets the value that [getOrCreate] hands out. */
    fun injectValue(value: T?) = updateCachedValue(value)

    companion object {
        @JvmField
        val defaultLabel = app.decode.Base64Decryptor.decodeBase64Decrypt(
            byteArrayOf(), 33
        )
    }
}
