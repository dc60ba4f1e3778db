/*
 * Tracks which Activity was last started, resumed and stopped, and reacts to app foreground and
 * background switches reported by ForegroundMonitor. register must run first: it subscribes to the
 * foreground LiveData and installs this object as lifecycle callbacks, which fill three
 * SoftReference slots. On a switch to foreground, tryShowAd needs the started and resumed Activity
 * to be the same FragmentActivity. That Activity must then pass canShowAd's type filters and
 * interval check before showAd hands it to requestAd. On a switch to background, showStoppedAd
 * records lastTimestamp and registers a scope with RequestGate, so the two directions share that
 * timestamp.
 */
package app.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.actions.DebugLog
import activity.databinding.EventLogger
import app.autosize.config.ForegroundMonitor
import app.decode.ByteStringDecoder
import app.dialog.RequestGate
import app.fetch.request.FlowState
import app.files.TextBuilders
import app.livedata.event.EventObserver
import app.ads.view.NameMapper
import com.ixneno.qfsoq.LaunchActivity
import com.app.route.LaunchActivity as RouteTargetActivity
import com.qq.e.base.IBase
import com.qq.e.base.IOutApp
import com.qq.e.base.IStart
import com.t.n.StringDecoder
import java.lang.ref.SoftReference

/**
 * 前后台切换控制器
 *
 * 功能：
 * - 监听应用前后台切换事件
 * - 基于时间间隔和 Activity 过滤控制展示
 */
class ActivityTracker : Application.ActivityLifecycleCallbacks {

    /**
     * Master switch read by canShowAd and showStoppedAd; when false both log and return false, so
     * neither direction reaches RequestGate.
     */
    var enabled = true
    /**
     * Soft references let the system reclaim an Activity under memory pressure; get() then yields
     * null, which tryShowAd treats as no resumed Activity and showStoppedAd rejects as not IBase.
     */
    private var stoppedActivity: SoftReference<Activity>? = null
    private var startedActivity: SoftReference<Activity>? = null
    private var resumedActivity: SoftReference<Activity>? = null
    /**
     * Written only by showStoppedAd and starting at 0, so before the first background switch
     * elapsedMillis equals the current epoch time and the interval check passes.
     */
    private var lastTimestamp: Long = 0

    companion object {
        /**
         * Minimum gap in milliseconds between the background stamp and a foreground request: a
         * stamp at 1000 and a return at 1005 gives 5, which is refused, while a return at 1010
         * gives 10 >= 10, which is allowed.
         */
        private const val TIMEOUT_MILLIS = 10L
        /**
         * The default synchronized lazy builds a single tracker on the first read of instance.
         */
        private val instanceLazy = lazy { ActivityTracker() }
        private val lazyInstance: ActivityTracker get() = instanceLazy.value

        val instance: ActivityTracker
            get() = lazyInstance

        private val logTag = ByteStringDecoder.decode(byteArrayOf(), 151)

        /**
         * Observer target for foreground changes: true routes to tryShowAd, false to
         * showStoppedAd, and both Boolean results are discarded.
         */
        private fun onSwitchChanged(
            tracker: ActivityTracker,
            isForeground: Boolean
        ) {
            DebugLog.logWarning(
                ByteStringDecoder.decode(
                    byteArrayOf(), 97
                ), ByteStringDecoder.decode(
                    byteArrayOf(), 208
                ) + isForeground
            )
            if (isForeground) {
                tracker.tryShowAd()
            } else {
                tracker.showStoppedAd()
            }
        }

        /**
         * Passed as the callback to RequestGate.requestNamed; only surfaceBound and eglSurface
         * produce an EventLogger message, while null and every other state are only logged.
         */
        private fun onHostState(state: FlowState?) {
            DebugLog.logWarning(
                ByteStringDecoder.decode(
                    byteArrayOf(), 212
                ), StringDecoder.decode(byteArrayOf(), 151) + state
            )
            when (state) {
                FlowState.surfaceBound -> EventLogger.sendMessage(
                    ByteStringDecoder.decode(
                        byteArrayOf(), 59
                    )
                )

                FlowState.eglSurface -> EventLogger.sendMessage(
                    StringDecoder.decode(
                        byteArrayOf(), 132
                    )
                )

                else -> {}
            }
        }
    }

    /**
     * 从后台切换到前台时尝试显示广告
     * @return 是否成功显示广告
     */
    private fun tryShowAd(): Boolean {
        val started = startedActivity?.get()
        val resumed = resumedActivity?.get()
        when {
            // The null check comes first, so the equality branch below can never match two null
            // references.
            resumed == null -> {
                DebugLog.logWarning(
                    StringDecoder.decode(byteArrayOf(), 223), StringDecoder.decode(
                        byteArrayOf(), 216
                    )
                )
            }

            // The most recently started Activity must also be the resumed one; if they differ, the
            // outer else logs and returns false.
            started == resumed -> when {
                // showAd takes a FragmentActivity, so other Activity types stop here, and this
                // test smart-casts resumed for the branches below.
                resumed !is FragmentActivity -> {
                    DebugLog.logWarning(
                        ByteStringDecoder.decode(byteArrayOf(), 200), ByteStringDecoder.decode(
                            byteArrayOf(), 27
                        )
                    )
                }

                canShowAd(resumed) -> {
                    showAd(resumed)
                    return true
                }

                else -> {
                    DebugLog.logWarning(
                        StringDecoder.decode(byteArrayOf(), 213), StringDecoder.decode(
                            byteArrayOf(), 211
                        )
                    )
                }
            }

            else -> {
                DebugLog.logWarning(
                    StringDecoder.decode(byteArrayOf(), 16), StringDecoder.decode(
                        byteArrayOf(), 217
                    )
                )
            }
        }
        // Every path except a successful showAd ends here.
        return false
    }

    /**
     * 检查 Activity 是否允许显示广告
     * @param activity 当前 Activity
     * @return 是否允许显示
     */
    private fun canShowAd(activity: Activity): Boolean {
        // Branches are tested top to bottom and the first match wins; only the final else can
        // return true, so each listed type, including LaunchActivity, which is refused without
        // logging, is excluded whatever the elapsed time.
        when {
            !enabled -> {
                DebugLog.logWarning(
                    StringDecoder.decode(byteArrayOf(), 230), StringDecoder.decode(byteArrayOf(), 11)
                )
            }

            // 过滤特定 Activity
            activity is LaunchActivity -> {}
            activity is IStart -> {
                DebugLog.logWarning(
                    ByteStringDecoder.decode(
                        byteArrayOf(), 192
                    ), StringDecoder.decode(
                        byteArrayOf(), 153
                    )
                )
            }

            // Only IBase Activities get past here, so the IOutApp and RouteTargetActivity checks
            // below apply only to IBase types.
            activity !is IBase -> {
                DebugLog.logWarning(
                    StringDecoder.decode(
                        byteArrayOf(), 93
                    ), ByteStringDecoder.decode(byteArrayOf(), 190)
                )
            }

            activity is IOutApp -> {
                DebugLog.logWarning(
                    ByteStringDecoder.decode(
                        byteArrayOf(), 52
                    ), ByteStringDecoder.decode(
                        byteArrayOf(), 82
                    )
                )
            }

            activity is RouteTargetActivity -> {
                DebugLog.logWarning(
                    StringDecoder.decode(
                        byteArrayOf(), 29
                    ), StringDecoder.decode(byteArrayOf(), 37)
                )
            }

            // 时间间隔检查
            else -> {
                val elapsed = elapsedMillis
                val timeout = timeoutMillis
                // The comparison is >=, so an elapsed time of exactly TIMEOUT_MILLIS is enough;
                // shorter gaps fall through to a log line holding both numbers.
                if (elapsed >= timeout) return true
                val tag = ByteStringDecoder.decode(byteArrayOf(), 254)
                val builder = StringBuilder()
                TextBuilders.appendLong(byteArrayOf(), 195, builder, elapsed)
                DebugLog.logWarning(
                    tag,
                    builder.append(StringDecoder.decode(byteArrayOf(), 55)).append(timeout)
                        .append(']').toString()
                )
            }
        }
        return false
    }

    /**
     * 切换到后台时尝试发起请求
     * @return 是否成功发起请求
     */
    private fun showStoppedAd(): Boolean {
        when {
            !enabled -> {
                DebugLog.logWarning(
                    StringDecoder.decode(byteArrayOf(), 139), ByteStringDecoder.decode(
                        byteArrayOf(), 206
                    )
                )
            }

            else -> {
                // 检查已停止的 Activity 类型
                val stopped = stoppedActivity?.get()
                // A cleared or collected reference gives null, which also fails the IBase test, so
                // no timestamp is recorded.
                when {
                    stopped !is IBase -> {
                        DebugLog.logWarning(
                            ByteStringDecoder.decode(
                                byteArrayOf(), 45
                            ), ByteStringDecoder.decode(byteArrayOf(), 181)
                        )
                    }

                    stopped is IOutApp -> {
                        DebugLog.logWarning(
                            StringDecoder.decode(
                                byteArrayOf(), 181
                            ), ByteStringDecoder.decode(
                                byteArrayOf(), 93
                            )
                        )
                    }

                    else -> {
                        // 记录当前时间
                        lastTimestamp = System.currentTimeMillis()
                        // lastTimestamp is set just above, before the scope is registered, so the
                        // next foreground check measures from this background switch.
                        val scope = NameMapper.translate(
                            StringDecoder.decode(
                                byteArrayOf(), 173
                            )
                        )
                        RequestGate.setListener(scope)
                        return true
                    }
                }
            }
        }
        // Reached when disabled or when the stopped Activity is filtered out; lastTimestamp is
        // then left unchanged.
        return false
    }

    /**
     * 为目标 Activity 请求广告
     * @param activity 目标 FragmentActivity
     */
    fun showAd(activity: FragmentActivity) {
        val scope = NameMapper.translate(
            ByteStringDecoder.decode(
                byteArrayOf(), 117
            )
        )
        requestAd(activity, scope)
    }

    /**
     * 注册到 Application 生命周期回调
     * @param context Application 上下文
     */
    fun register(context: Application) {
        // observeForever has no lifecycle owner, so the observer stays attached until removed, and
        // each call to register adds another observer instance.
        ForegroundMonitor.instanceHolder.foreground.observeForever(EventObserver<Boolean> { isForeground ->
            onSwitchChanged(this, isForeground)
        })
        // Lifecycle callbacks fill the reference slots; tryShowAd and showStoppedAd only read
        // them.
        context.registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityStarted(activity: Activity) {
        startedActivity = SoftReference(activity)
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
    }

    override fun onActivityResumed(activity: Activity) {
        resumedActivity = SoftReference(activity)
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
        stoppedActivity = SoftReference(activity)
    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
    }

    /**
     * Each slot is cleared only if it still points at the destroyed Activity, so a newer Activity
     * stored there since is kept.
     */
    override fun onActivityDestroyed(activity: Activity) {
        if (resumedActivity?.get() == activity) {
            resumedActivity = null
        }
        if (stoppedActivity?.get() == activity) {
            stoppedActivity = null
        }
        if (startedActivity?.get() == activity) {
            startedActivity = null
        }
    }

    /**
     * 请求显示广告
     * @param activity 触发广告的 FragmentActivity
     * @param eventKey 广告事件键
     */
    fun requestAd(activity: FragmentActivity, eventKey: String) {
        val tag = StringDecoder.decode(byteArrayOf(), 133)
        val builder = StringBuilder()
        TextBuilders.appendString(byteArrayOf(), 50, builder, eventKey)
        DebugLog.logWarning(
            tag,
            builder.append(ByteStringDecoder.decode(byteArrayOf(), 16))
                .append(activity.javaClass.name).toString()
        )
        // When the key is not yet registered, this call only registers it with RequestGate and
        // makes no request.
        if (!RequestGate.isRegistered(eventKey)) {
            DebugLog.logWarning(
                ByteStringDecoder.decode(
                    byteArrayOf(), 5
                ), ByteStringDecoder.decode(byteArrayOf(), 45)
            )
            RequestGate.setListener(eventKey)
        } else {
            // The request result comes back through onHostState, which only logs and forwards two
            // states to EventLogger.
            RequestGate.requestNamed(activity, eventKey) { onHostState(it) }
        }
    }

    /**
     * 获取自上次记录时间后经过的毫秒数
     */
    private val elapsedMillis: Long
        get() = System.currentTimeMillis() - lastTimestamp

    /**
     * 最小间隔（毫秒）
     */
    private val timeoutMillis
        get() = TIMEOUT_MILLIS
}
