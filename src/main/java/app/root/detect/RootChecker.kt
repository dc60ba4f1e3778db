package app.root.detect

import android.os.Build
import activity.databinding.AppInitializer
import activity.databinding.EventLogger
import app.base.ui2.AppResources
import app.config3.AdConfig
import app.config3.ConfigReader
import app.data.dao2.PreferenceStore as FallbackProvider
import app.decode.Base64Decryptor
import app.environment.RuntimeEnvironment
import oOO0o0oo.oo0oooO.oO0oOOO0.oO0oOOO0.oO0o0ooo.oOooOOoo.Logger2
import app.network.SessionRepository
import app.prefs.shared.PrefsFacade
import app.reflection.ReflectionHelper
import app.resource.ResourceReader
import com.t.n.StringDecoder
import java.util.HashMap
import java.util.Locale

/** A session in audit mode: the device checks stand down for it. */
private val AdConfig.isValid: Boolean
    get() = isAuditEnabled()

/** A session the server never versioned (the built-in defaults). */
private val AdConfig.isExpired: Boolean
    get() = modifyVersion < 0

/**
 * Device and environment checks based on build properties, session state
 * and configuration flags.
 */
object RootChecker {

    @JvmField
    val instance: RootChecker = this

    // True when a session exists but is not valid.
    fun isProtectionDisabled(): Boolean {
        val session = SessionRepository.getInstance().getSession()
        return session != null && !session.isValid
    }

    fun getStoredKey(length: Int, key: String, default: String): String {
        return AppInitializer.getKeyStore().getAuthKey()
    }

    fun getSecondaryStoredKey(length: Int, key: String, default: String): String {
        return AppInitializer.getKeyStore().getSecondaryKey()
    }

    // Logs a fixed entry; the arguments are not forwarded.
    fun reportEvent(tag: String, content: String) {
        Logger2.log(StringDecoder.decode(byteArrayOf(), 49), Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 179))
    }

    fun checkDebugFlag(): Boolean {
        if (RuntimeEnvironment.isDebuggable) {
            Logger2.getLogger(StringDecoder.decode(byteArrayOf(), 117)).warn(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 114))
            return false
        }
        val session = SessionRepository.getInstance().getSession()
        if (session != null && session.isValid) {
            Logger2.getLogger(StringDecoder.decode(byteArrayOf(), 236)).warn(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 64))
            return false
        }
        if (ResourceReader.getBooleanResource(AppResources.getApplication(), StringDecoder.decode(byteArrayOf(), 160))) {
            Logger2.getLogger(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 114)).warn(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 191))
            return false
        }
        if (!AppInitializer.isTopActivityReady()) return true
        if (!FallbackProvider.getBoolean(StringDecoder.decode(byteArrayOf(), 204), false)) return true
        Logger2.getLogger(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 29)).warn(StringDecoder.decode(byteArrayOf(), 44))
        return false
    }

    fun isDeviceRooted(): Boolean {
        // === Build.TYPE check ===
        val buildType = Build.TYPE.lowercase(Locale.getDefault())
        
        if (buildType.contains(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 240)) ||
            buildType.contains(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 45))) {
            reportEvent(StringDecoder.decode(byteArrayOf(), 45), Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 99))
            recordEvent(StringDecoder.decode(byteArrayOf(), 236))
            return true
        }
        
        val clazz = ReflectionHelper.setTargetClass(Build::class.java)
        if (clazz.invokeMethod<Boolean>(methodName = StringDecoder.decode(byteArrayOf(), 33), args = emptyArray()) == true) {
            reportEvent(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 29), StringDecoder.decode(byteArrayOf(), 3))
            recordEvent(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 132))
            return true
        }
        
        // === Build.FINGERPRINT check ===
        val matchingFingerprint = fingerprintKeywords.firstOrNull { keyword -> Build.FINGERPRINT.lowercase(Locale.ROOT).contains(keyword) }
        if (null != matchingFingerprint) {
            reportEvent(StringDecoder.decode(byteArrayOf(), 41), StringDecoder.decode(byteArrayOf(), 157) + Build.FINGERPRINT)
            recordEvent(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 48))
            return true
        }
        
        // === Build.HOST check ===
        val matchingHost = hostKeywords.firstOrNull { keyword -> Build.HOST.lowercase(Locale.ROOT).contains(keyword) }
        if (null != matchingHost) {
            reportEvent(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 116), Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 161) + Build.HOST)
            recordEvent(StringDecoder.decode(byteArrayOf(), 160))
            return true
        }
        
        // === Build.TAGS check ===
        val buildTags = Build.TAGS.lowercase(Locale.ROOT)
        if (buildTags.contains(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 72))) {
            reportEvent(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 244), StringDecoder.decode(byteArrayOf(), 200) + Build.TAGS)
            recordEvent(StringDecoder.decode(byteArrayOf(), 216))
            return true
        }
        
        // === Build field check via reflection ===
        val buildClazz = ReflectionHelper.setTargetClass(Build::class.java)
        if (buildClazz.getFieldValue<Boolean>(null, StringDecoder.decode(byteArrayOf(), 5)) == true) {
            reportEvent(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 111), StringDecoder.decode(byteArrayOf(), 239))
            recordEvent(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 86))
            return true
        }
        
        return false
    }

    fun isSuBinaryPresent(): Boolean {
        if (RuntimeEnvironment.isDebuggable) {
            Logger2.getLogger(StringDecoder.decode(byteArrayOf(), 172)).warn(StringDecoder.decode(byteArrayOf(), 139))
            return false
        }
        val session = SessionRepository.getInstance().getSession()
        if (session != null && session.isValid) {
            Logger2.getLogger(StringDecoder.decode(byteArrayOf(), 19)).warn(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 230))
            return false
        }
        if (ConfigReader.getBoolean(StringDecoder.decode(byteArrayOf(), 63), false)) return true
        Logger2.getLogger(StringDecoder.decode(byteArrayOf(), 205)).warn(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 3))
        return false
    }

    fun isRootAppPresent(): Boolean {
        if (RuntimeEnvironment.isDebuggable) {
            Logger2.getLogger(StringDecoder.decode(byteArrayOf(), 109)).warn(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 146))
            return false
        }
        val session = SessionRepository.getInstance().getSession()
        if (session != null && session.isValid) {
            Logger2.getLogger(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 85)).warn(StringDecoder.decode(byteArrayOf(), 36))
            return false
        }
        if (ConfigReader.getBoolean(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 185), false)) return true
        Logger2.getLogger(StringDecoder.decode(byteArrayOf(), 101)).warn(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 25))
        return false
    }

    fun isHookFrameworkPresent(): Boolean {
        if (RuntimeEnvironment.isDebuggable) {
            Logger2.getLogger(StringDecoder.decode(byteArrayOf(), 48)).warn(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 136))
            return false
        }
        val session = SessionRepository.getInstance().getSession()
        if (session != null && session.isValid) {
            Logger2.getLogger(StringDecoder.decode(byteArrayOf(), 222)).warn(StringDecoder.decode(byteArrayOf(), 227))
            return false
        }
        if (ConfigReader.getBoolean(StringDecoder.decode(byteArrayOf(), 123), false)) return true
        Logger2.getLogger(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 193)).warn(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 176))
        return false
    }

    fun isEnvironmentSafe(): Boolean {
        val session = SessionRepository.getInstance().getSession()
        if (session != null && !session.isExpired) {
            Logger2.getLogger(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 188)).warn(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 235))
            return false
        }
        return true
    }

    // Tracks an event once; the stored flag prevents repeated reports.
    fun recordEvent(key: String, metadata: HashMap<String, String>? = null) {
        if (PrefsFacade.getBoolean(key, false)) return
        val safeMetadata = metadata?.toMap() ?: emptyMap()
        EventLogger.trackEvent(key, safeMetadata)
        PrefsFacade.putBoolean(key, true)
    }

    // Keywords matched against Build.FINGERPRINT and Build.HOST
    private val fingerprintKeywords = listOf<String>()
    private val hostKeywords = listOf(StringDecoder.decode(byteArrayOf(), 28))

    private val debugFlagName = StringDecoder.decode(byteArrayOf(), 230)
    private val tagName = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 188)

}
