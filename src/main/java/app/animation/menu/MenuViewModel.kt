package app.animation.menu

import android.animation.ValueAnimator
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import activity.databinding.EventLogger
import oOO0o0oo.oo0oooO.oO0oOOO0.oO0oOOO0.oO0o0ooo.oOooOOoo.Logger2
import app.base.task.PageLoader
import app.base.ui2.AppResources
import app.callback.ContentItem
import app.callback.ResultCallback
import app.config3.ConfigReader
import app.decode.Base64Decryptor
import app.download.model.Acceptor
import app.ads.startup.LaunchGate
import app.ads.startup.PermissionHelper
import app.ads.startup.StartupAdGate
import app.resource.ResourceReader
import app.ui.lifecycle.BaseViewModel
import com.t.n.StringDecoder
import java.util.concurrent.atomic.AtomicInteger

class MenuViewModel : BaseViewModel() {

    companion object{
        @JvmField
        val surface = StringDecoder.decode(byteArrayOf(), 25)
        @JvmField
        val outputSurface = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 174)

        private fun respondBoolean(callback: ResultCallback<Boolean>, b: Boolean) {
            callback.onResult(b)
        }

        private fun forwardBoolean(callback: ResultCallback<Boolean>, b: Boolean) {
            callback.onResult(b)
        }

        private fun relayResult(fetcher: PageFetcher, callback: ResultCallback<Boolean>, b: Boolean) {
            fetcher.checkAccess { b -> acceptTrueBoolean(callback, b) }
        }

        private fun observeUpdates(fetcher: PageFetcher, callback: ResultCallback<Boolean>) {
            PermissionHelper.checkContextPermission(
                fetcher.activity2,
                { b -> relayResult(fetcher, callback, b) },
                { b -> resolveTrue(callback, b)}
            )
        }

        private fun notifyRequested(fetcher: PageFetcher, callback: ResultCallback<Boolean>) {
            fetcher.requestAccess { b -> passValue(callback, b) }
        }

        private fun checkStateThenLoad(self: MenuViewModel, fetcher: PageFetcher, callback: ResultCallback<Boolean>) {
            if(self.state == Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 208)){
                callback.onResult(true)
                return
            }
            self.state = StringDecoder.decode(byteArrayOf(), 29)
            PermissionHelper.requestPermission(fetcher.activity2) { b -> finishWithTrue(callback, b) }
        }

        private fun acceptTrueBoolean(callback: ResultCallback<Boolean>, b: Boolean) {
            callback.onResult(true)
        }

        private fun resolveTrue(callback: ResultCallback<Boolean>, b: Boolean) {
            callback.onResult(true)
        }

        private fun acceptTrue(callback: ResultCallback<Boolean>, integer: Int) {
            callback.onResult(true)
        }

        private fun finishWhenZero(counter: AtomicInteger, callback: ResultCallback<Boolean>) {
            if (counter.get() <= 0) {
                callback.onResult(true)
            }
        }

        private fun runAndDecrement(runnable: Runnable, counter: AtomicInteger, runnable1: Runnable, b: Boolean) {
            runnable.run()
            counter.decrementAndGet()
            runnable1.run()
        }

        private fun passResult(callback: ResultCallback<Boolean>, b: Boolean) {
            callback.onResult(b)
        }

        private fun forwardResult(callback: ResultCallback<Boolean>, b: Boolean) {
            callback.onResult(b)
        }

        private fun onQueryUpdate(fetcher: PageFetcher, callback: ResultCallback<Boolean>) {
            PermissionHelper.checkAndRequest(fetcher.activity2) { b -> respondBoolean(callback, b) }
        }

        private fun passValue(callback: ResultCallback<Boolean>, b: Boolean) {
            callback.onResult(b)
        }

        private fun checkAndRun(fragment: Fragment, fetcher: PageFetcher, callback: ResultCallback<Boolean>) {
            // Two pending steps; the item completes once both have counted down
            val pending = AtomicInteger(2)
            val finish = Runnable { finishWhenZero(pending, callback) }
            val launcher: Runnable = object : PageLoader() {
                override fun onLoad() {
                    StartupAdGate.instance
                        .show(fetcher.getActivity2(), DecrementCallback<Boolean?>(pending, finish))
                }
            }
            PermissionHelper.requestFragmentPermissions(
                fragment,
                fetcher.getOptionalPermissions(),
                { b -> runIfTrue(launcher, b) },
                { b -> runAndDecrement(launcher, pending, finish, b) }
            )
        }

        private fun onConfirmDialog(fetcher: PageFetcher, callback: ResultCallback<Boolean>) {
            EventLogger.trackEvent(
                Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 49),
                mapOf(StringDecoder.decode(byteArrayOf(), 144) to Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 79))
            )
            fetcher.isEnabled()
            fetcher.queryCount { integer -> confirmInteger(callback, integer) }
        }

        private fun confirmInteger(callback: ResultCallback<Boolean>, integer: Int) {
            callback.onResult(true)
        }

        private fun finishWithTrue(callback: ResultCallback<Boolean>, b: Boolean) {
            callback.onResult(true)
        }

        private fun registerTimer(fetcher: PageFetcher, callback: ResultCallback<Boolean>) {
            EventLogger.trackEvent(
                StringDecoder.decode(byteArrayOf(), 53),
                mapOf(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 12) to Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 211))
            )
            fetcher.queryStatus { integer -> acceptTrue(callback, integer) }
        }

        private fun startPlayback(self: MenuViewModel, callback: ResultCallback<Boolean>) {
            val delay = ConfigReader.getTimeout()
            if (self.isReady()) {
                PermissionHelper.requestAfterDelay(self.viewModelScope, delay) { b -> passResult(callback, b) }
            } else {
                PermissionHelper.requestWithTimeout(delay) { b -> forwardIfTrue(callback, b) }
            }
        }

        private fun onLaunch(fetcher: PageFetcher, callback: ResultCallback<Boolean>) {
            fetcher.checkStatus { b -> forwardBoolean(callback, b) }
        }

        private fun loadSettings(fetcher: PageFetcher, callback: ResultCallback<Boolean>) {
            LaunchGate.instance.start(fetcher.activity2) { b -> forwardResult(callback, b) }
        }

        private fun runIfTrue(runnable: Runnable, b: Boolean) {
            runnable.run()
        }

        private fun forwardIfTrue(callback: ResultCallback<Boolean>, b: Boolean) {
            callback.onResult(b)
        }

        private fun applyAnimatedValue(self: MenuViewModel, fetcher: PageFetcher, animator: ValueAnimator) {
            val animatedValue = animator.animatedValue
            val integer = animatedValue as? Int
            if(integer != null){
                self.x2 = integer.toLong()
                fetcher.onProgress(self.x, self.x2)
            }
        }
    }

    class DecrementCallback<T>(
        private val counter: AtomicInteger,
        private val onDone: Runnable
    ) : Acceptor<T> {
        override fun accept(o: T) {
            onResult(o as Boolean?)
        }

        fun onResult(b: Boolean?) {
            counter.decrementAndGet()
            onDone.run()
        }
    }

    var x = 0L
    var x2 = 0L
    var state: String = StringDecoder.decode(byteArrayOf(), 0)
    var animator : ValueAnimator? = null

    private val cachedFlag: Boolean by lazy {
        ResourceReader.getBooleanResource(
            AppResources.getApplication(),
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 151)
        )
    }

    fun createMenuItems(fragment: Fragment, fetcher: PageFetcher): MutableList<ContentItem?> {
        val menuItems: MutableList<ContentItem?> = ArrayList()
        menuItems.add(ContentItem(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 177), 200, true) { callback ->
            loadSettings(fetcher, callback)}
        )
        menuItems.add(ContentItem(StringDecoder.decode(byteArrayOf(), 194), 200, true) { callback ->
            notifyRequested(fetcher, callback)}
        )
        menuItems.add(ContentItem(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 55), 500, true) { callback ->
            onQueryUpdate(fetcher, callback)
        }
        )

        val delayMillis = StartupAdGate.instance.getDelayMillis()
        menuItems.add(ContentItem(StringDecoder.decode(byteArrayOf(), 109), delayMillis, true) { callback ->
            checkAndRun(fragment, fetcher, callback)}
        )
        menuItems.add(ContentItem(StringDecoder.decode(byteArrayOf(), 228), 200, true) { callback ->
            onLaunch(fetcher, callback)}
        )
        val self = this
        menuItems.add(ContentItem(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 78), 7000, true) { callback ->
            startPlayback(self, callback)
        }
        )
        menuItems.add(ContentItem(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 123), 1000, true) { callback ->
            registerTimer(fetcher, callback)
        }
        )

        menuItems.add(ContentItem(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 199), 1000, true) { callback ->
            onConfirmDialog(fetcher, callback)}
        )

        menuItems.add(ContentItem(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 226), 1000, true) { callback ->
            checkStateThenLoad(self, fetcher, callback)}
        )
        menuItems.add(ContentItem(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 54), 5000, true) { callback ->
            observeUpdates(fetcher, callback)}
        )
        return menuItems
    }

    fun animateBy(fetcher: PageFetcher, by:Long, duration:Long){
        if(by <= 0){
            return
        }
        if(duration <= 0){
            x2 += by
            fetcher.onProgress(x, x2)
        }else{
            val anim = animator
            if(anim != null){
                anim.end()
            }

            val l = x2
            val yzy = ValueAnimator.ofInt(l.toInt(), (l+by).toInt())
                .setDuration(duration)

            yzy.addUpdateListener { a ->

                applyAnimatedValue(this, fetcher, a as ValueAnimator)
            }

            yzy.start()
            animator = yzy
        }
    }

    fun logger() : Logger2.Logger{
        return Logger2.create(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 138))
    }

    fun isReady(): Boolean {
        return cachedFlag
    }
}
