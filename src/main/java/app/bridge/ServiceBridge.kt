/*
 * Forwards every SdkBridge call to an implementation looked up in DataStore, with fallbacks when
 * none is found. The delegate is re-read on each access, so an implementation stored later takes
 * effect at once. If a stored value is not an SdkBridge, the cast throws ClassCastException.
 * Without a delegate, getters return empty, false or a default Counter, and the other calls do
 * nothing, except send and launch, which start the Intent themselves.
 */
package app.bridge

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.databinding.layout.DataStore
import app.decode.Base64Decryptor

/**
 * SDK 主入口（单例模式）
 *
 * 所有调用都转发给从 DataStore 取得的实现；没有实现时返回默认值，
 * 或者直接启动传入的 Intent。
 */
object ServiceBridge : SdkBridge {

    const val REQUEST_CODE = 100

    // 每次调用都从 DataStore 取最新值
    val delegate: SdkBridge?
        get() = DataStore.navigate(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 55)) as SdkBridge?

    override fun getVersion(): String = delegate?.version ?: ""

    override fun isDebugEnabled(): Boolean = delegate?.isDebugEnabled ?: false

    override fun setCallback(callback: ResultCallback)          { delegate?.setCallback(callback) }
    override fun addCallback(callback: ResultCallback)          { delegate?.addCallback(callback) }
    override fun handleActivity(activity: Activity): Boolean    = delegate?.handleActivity(activity) ?: false
    override fun send(context: Context, intent: Intent) {
        // The run block runs only when delegate is null, because the delegate's send returns Unit,
        // which is never null; the flags assignment replaces any flags already on the intent
        // rather than adding to them.
        delegate?.send(context, intent) ?: run {
            // 非 Activity 的 Context 启动时需要新任务标记
            if (context !is Activity) intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }
    override fun bind(context: Context, key: String?, value: String?) { delegate?.bind(context, key, value) }
    override fun isReady(): Boolean                             = delegate?.isReady() ?: false
    override fun flush()                                        { delegate?.flush() }
    override fun launch(context: Context, intent: Intent) {
        // Same fallback as send: the intent starts directly only when no delegate is stored.
        delegate?.launch(context, intent) ?: run {
            // 非 Activity 的 Context 启动时需要新任务标记
            if (context !is Activity) intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }
    override fun stop()                                         { delegate?.stop() }
    override fun release()                                      { delegate?.release() }
    override fun initialize(context: Context, enableDebug: Boolean) { delegate?.initialize(context, enableDebug) }
    override fun reset()                                        { delegate?.reset() }
    override fun getToken(): String                             = delegate?.getToken() ?: ""

    override fun getConfig(): Counter = delegate?.getConfig() ?: Counter.DEFAULT.default

    override fun start(context: Context) { delegate?.start(context) }
}
