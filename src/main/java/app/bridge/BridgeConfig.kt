/*
 * Holds the settings for a bridge as an immutable data class; the target class, logger config and
 * name are held as Callables, so their values are produced only when call() is invoked.
 */
package app.bridge

import app.decode.Base64Decryptor
import oOO0o0oo.oo0oooO.oO0oOOO0.oO0oOOO0.oO0o0ooo.oOooOOoo.Logger2
import com.t.n.StringDecoder
import java.util.concurrent.Callable

/**
 * 配置数据类
 */
data class BridgeConfig(
    val debugEnabled: Boolean = false,
    val mode: IntPair,
    val targetClass: Callable<Class<*>>,
    val configProvider: Callable<Logger2.Config> = Callable { Logger2.defaultConfig() },
    val cacheEnabled: Boolean = false,
    val strict: Boolean = false,
    
    val nameProvider: Callable<String> = Callable { StringDecoder.decode(byteArrayOf(), 213) },
) {
    /**
     * 无操作方法
     */
    fun noop() {
        
    }

    // Joins decoded label pieces with each property in declaration order; the three Callable
    // properties contribute their own toString, not the values they would produce.
    override fun toString(): String =
        StringDecoder.decode(byteArrayOf(), 39) +
            debugEnabled + Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 76) + mode +
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 8) + targetClass +
            StringDecoder.decode(byteArrayOf(), 46) + configProvider + StringDecoder.decode(byteArrayOf(), 116) +
            cacheEnabled + Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 114) + strict +
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 18) + nameProvider + ")"
}
