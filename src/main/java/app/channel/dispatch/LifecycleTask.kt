package app.channel.dispatch

import androidx.lifecycle.LifecycleOwner
import app.coroutine.exception.ActiveFlag
import app.core.lifecycle.ObserverRegistry
import app.core.lifecycle.toSession
import app.decode.Base64Decryptor
import app.log.TaggedLogger
import app.log.subLogger
import app.settings.impl.DefaultTagHolder
import com.t.n.StringDecoder
import java.util.concurrent.atomic.AtomicInteger
import sdk.ads.api.AdStatus
import sdk.ads.api.instance.AdLoadListener
import sdk.ads.api.state.LoadState

abstract class LifecycleTask(val request: AdStatus, val name: String) {

    private val job = DefaultTagHolder.subLogger(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 61))
    val observers = ObserverRegistry<AdLoadListener>()

    var listener: TaskDispatcher? = null
        set(value) {
            field = value
        }

    var state: LoadState = LoadState.IDLE
        private set

    val gate = ActiveFlag()
    private val attempts = AtomicInteger(0)

    companion object {
        @JvmStatic
        fun observersOf(t: LifecycleTask) = t.observers

        @JvmStatic
        fun warmUp() {
        }
    }

    open fun logger(): TaggedLogger = job

    open fun currentState(): LoadState = state

    /**
     * 停止任务：通知 listener 停止，状态未停止时切换为 STOPPED 并回调 onReset
     */
    open fun refresh() {
        if (!gate.isOpen()) return
        listener?.stop()
        if (state != LoadState.STOPPED) {
            state = LoadState.STOPPED
            createScope().error("$request" + StringDecoder.decode(byteArrayOf(), 198) +
                    request.toSession().sessionId() +
                    Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 46) +
                    describe() + StringDecoder.decode(byteArrayOf(), 215))
            onReset()
        }
    }

    open fun onReset() = Unit

    open fun describe(): String {
        return StringDecoder.decode(byteArrayOf(), 228) + name +
                Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 202) +
                request.toSession().sessionLabel() + "]"
    }

    /**
     * 启动任务；shouldRetry 返回 false 时改为停止
     */
    open fun retry() {
        if (!gate.tryOpen()) return
        if (!shouldRetry(attempts.incrementAndGet())) {
            refresh()
            return
        }
        state = LoadState.STARTED
        createScope().error("$request" + StringDecoder.decode(byteArrayOf(), 123) +
                request.toSession().sessionId() +
                Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 88) +
                describe() + StringDecoder.decode(byteArrayOf(), 239))
        observers.setCallback(defaultObserver)
        onCancelled()
        onFinished()
    }

    open fun shouldRetry(attempt: Int): Boolean = true

    open fun onCancelled() = Unit

    open fun onFinished() = Unit

    open fun onResult(e: ApiException) = Unit

    inline fun forEachObserver(crossinline action: (AdLoadListener) -> Unit) {
        for (observer in observersOf(this).keys()) {
            action(observer)
        }
    }

    /**
     * 注册监听；owner 不为空时跟随其生命周期
     * @see removeObserver
     */
    open fun observe(listener: AdLoadListener, owner: LifecycleOwner?) {
        if (owner == null) {
            observers.addKey(listener)
        } else {
            observers.register(listener, owner)
        }
    }

    /**
     * @see observe
     */
    open fun removeObserver(listener: AdLoadListener) {
        observers.remove(listener)
    }

    open fun createScope() = logger().subLogger()

    open val defaultObserver: ObserverRegistry.Callback2<AdLoadListener> = EmptyObserver()

    /**
     * 默认回调：监听加入时通知其开始加载
     */
    class EmptyObserver : ObserverRegistry.Callback2<AdLoadListener> {
        override fun onAdded(key: AdLoadListener) = key.onLoadStart()
        override fun onRemoved(key: AdLoadListener) = Unit
    }

}
