/*
 * Tracks activities through lifecycle callbacks. Created activities sit in a weak-keyed map until
 * they are destroyed, and a started counter sets backgrounded to true when the last started
 * activity stops; the next resume sets it back to false. A single lazily built instance is meant
 * to be registered on the Application. finishActivities then walks a snapshot of the map and
 * finishes either the trackable activities or all of them, optionally pausing the calling thread
 * afterwards.
 */
package app.lifecycle3

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.decode.Base64Decryptor
import app.flags.ActivityFlags
import oOO0o0oo.oo0oooO.oO0oOOO0.oO0oOOO0.oO0o0ooo.oOooOOoo.Logger2
import com.qq.e.base.IBase
import com.qq.e.base.IOutApp
import com.t.n.StringDecoder
import java.util.WeakHashMap

/**
 * Activity生命周期追踪器
 * 
 * 单例模式实现，追踪应用中所有Activity的生命周期状态
 * 提供Activity管理功能，包括查找、关闭等操作
 * 
 * @property activities 活动的Activity映射表（弱引用，避免内存泄漏）
 * @property startedCount 已启动的Activity计数
 * @property backgrounded 是否进入后台
 */
class ActivityTracker private constructor() : Application.ActivityLifecycleCallbacks {

    companion object {
        /**
         * Kotlin's default lazy is synchronized, so concurrent first calls to getInstance still
         * create only one tracker.
         */
        private val instanceLazy: Lazy<ActivityTracker> = lazy { ActivityTracker() }

        @JvmStatic
        fun preload() {
        }

        /**
         * 获取单例实例
         * @return ActivityTracker实例
         */
        @JvmStatic
        fun getInstance() = instanceLazy.value

        @JvmField
        val TAG = StringDecoder.decode(byteArrayOf(), 166)
    }

    private var startedCount = 0
    /**
     * Weak keys let an activity be collected even if onActivityDestroyed never arrives; the
     * simple-name value is written but not read by this class.
     */
    private val activities = WeakHashMap<Activity, String>(16)


    var backgrounded: Boolean = false

    @Volatile
    var enabled: Boolean = true;

    /**
     * Evaluated once on the first isExcluded call, so later changes in ActivityFlags are not seen.
     */
    private val excludedFlag: Lazy<Boolean> = lazy {
        ActivityFlags.isExcludedActivity()
    }

    /**
     * 检查Activity是否可追踪
     * @param activity Activity
     * @return 是否可追踪
     */
    private fun isTrackable(activity: Activity): Boolean {
        // An activity implementing IBase counts only if it also implements IOutApp; every other
        // activity is trackable.
        return if (activity is IBase) {
            activity is IOutApp
        } else {
            true
        }
    }

    /**
     * 注册到Application
     * @param application Application实例
     */
    fun register(application: Application) {
        // Removing first keeps repeated register calls from adding this callback twice.
        application.unregisterActivityLifecycleCallbacks(this)
        application.registerActivityLifecycleCallbacks(this)
    }

    /**
     * 从Application取消注册
     * @param application Application实例
     */
    fun unregister(application: Application) {
        application.unregisterActivityLifecycleCallbacks(this)
    }

    /**
     * 检查是否有指定类型的Activity
     * @param targetClass 目标Activity类
     * @return 是否找到
     */
    fun hasActivityOf(targetClass: Class<*>): Boolean {
        // Matches the exact runtime class, so subclasses of targetClass do not count.
        return activities.keys.firstOrNull { it.javaClass == targetClass } != null
    }

    /**
     * 关闭所有Activity
     * 根据fuck参数决定是否仅关闭可追踪的Activity
     * @param fuck 是否强制关闭所有Activity
     */
    fun finishActivities(fuck: Boolean = false) {
        val keys = activities.keys
        Logger2.getLogger(StringDecoder.decode(byteArrayOf(), 23)).i(StringDecoder.decode(byteArrayOf(), 133) + keys.size)
        if (keys.isEmpty()) return
        // Iterates over a copy so removals from onActivityDestroyed cannot disturb the loop.
        keys.toList().forEach { activity ->
            val canFinish = fuck || isTrackable(activity)
            if (canFinish) {
                Logger2.getLogger(StringDecoder.decode(byteArrayOf(), 8)).d(StringDecoder.decode(byteArrayOf(), 115) + activity.javaClass.name)
                activity.finish()
                // Zero resource ids suppress the exit animation.
                activity.overridePendingTransition(0, 0)
            }
        }
        if (ActivityFlags.isEnabledFlag()) {
            Logger2.getLogger(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 97)).i(StringDecoder.decode(byteArrayOf(), 151))
            try {
                // Blocks the calling thread for 500 ms; an interrupt ends the wait early and is
                // swallowed.
                Thread.sleep(500)
            } catch (e: InterruptedException) {
            }
        }
    }


    /**
     * 是否为排除的Activity
     *
     * @return 是否为排除的Activity
     */
    fun isExcluded(): Boolean = excludedFlag.value

    /**
     * 进入后台回调
     */
    private fun onBecameBackground() {
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activities[activity] = activity.javaClass.simpleName
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityDestroyed(activity: Activity) {
        activities.remove(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        if (backgrounded) {
            backgrounded = false
        }
    }

    override fun onActivityStarted(activity: Activity) {
        // Example: A starts (1), B starts (2), A stops (1), B stops (0) and the app is treated as
        // backgrounded.
        startedCount += 1
    }

    override fun onActivityStopped(activity: Activity) {
        startedCount -= 1
        // The backgrounded check makes the transition fire once until a resume clears it.
        if (!backgrounded && startedCount == 0) {
            backgrounded = true
            onBecameBackground()
        }
    }
}
