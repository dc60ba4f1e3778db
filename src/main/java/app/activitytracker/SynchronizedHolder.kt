package app.activitytracker

import app.decode.Base64Decryptor

abstract class SynchronizedHolder<T : Any> {
    @Volatile
    var value: T? = null

    private val lock = Any()

    abstract fun create(): T

    // Second public setter for the held value
    fun replaceValue(newValue: T?) {
        value = newValue
    }

    fun getOrCreate(): T {
        value?.let { return it }

        synchronized(lock) {
            value?.let { return it }
            return create().also { value = it }
        }
    }

    companion object {
        @JvmField
        val constData: String = Base64Decryptor.decrypt(byteArrayOf(), 222)
    }
}
