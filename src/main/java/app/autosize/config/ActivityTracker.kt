/*
 * Keeps one process-wide record of Activity state by listening to the Application's activity
 * callbacks and to the process lifecycle. ActivityCallbacks updates the created and resumed sets
 * and currentActivity, then passes each event on to every listener in activityCallbacks, in list
 * order. ForegroundObserver writes the foreground LiveData when the whole process starts or stops.
 * register must run before any of this state fills, and each call adds another pair of observers.
 * The query methods return snapshots of the sets at the moment they are called.
 */
package app.autosize.config

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.collection.ArraySet
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import app.decode.Base64Decryptor
import app.logging.Logger2
import app.network.util.StringHolder
import com.t.n.StringDecoder

/**
 * 活动追踪器
 * 跟踪应用所有Activity的生命周期，并监控应用的前台/后台状态
 */
class ActivityTracker private constructor() {
    companion object {
        /**
         * The single instance is built on first access through getInstance2, and lazy's default
         * mode synchronizes that first construction across threads.
         */
        private val instance: ActivityTracker by lazy {
            ActivityTracker()
        }

        /**
         * 获取单例实例（Java兼容方法）
         */
        @JvmStatic
        fun getInstance2(): ActivityTracker {
            return instance
        }
        /**
         * Decoded once when the companion object is initialized, and exposed to Java as a plain
         * static field.
         */
        @JvmField
        val TAG = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 78)
    }

    // 当前活跃的Activity
    var currentActivity: Activity? = null
        /**
         * Only the callbacks below write it. It is cleared only when the stopping or destroyed
         * Activity is the one held, so an Activity that resumed later is kept when an earlier one
         * stops.
         */
        private set

    // 所有注册的Activity生命周期回调
    val activityCallbacks = mutableListOf<Application.ActivityLifecycleCallbacks>()

    // 已创建但未销毁的Activity集合
    private val createdActivities: ArraySet<Activity> = ArraySet()

    // 已恢复但未停止的Activity集合
    private val resumedActivities: ArraySet<Activity> = ArraySet()

    // 应用前台/后台状态
    private val foregroundState = MutableLiveData<Boolean>(false)

    // 公开的LiveData，外部可观察应用状态变化
    val foreground: LiveData<Boolean> = foregroundState

    /**
     * 注册Activity生命周期监听器
     * @param application 应用实例
     */
    fun register(application: Application) {
        // 注册Activity生命周期回调
        application.registerActivityLifecycleCallbacks(ActivityCallbacks())

        // 监听应用级别的生命周期（前台/后台切换）
        ProcessLifecycleOwner.get().lifecycle.addObserver(ForegroundObserver())
    }

    /**
     * 结束除指定Activity外的所有已创建Activity
     * @param exceptActivity 要保留的Activity，默认为null（结束所有）
     */
    fun finishOthers(exceptActivity: Activity? = null) {
        // 遍历已创建的Activity集合
        for (activity in createdActivities) {
            // 跳过需要保留的Activity
            if (exceptActivity == activity) continue
            // finish only requests the close, and onActivityDestroyed removes the entry later, so
            // the set still holds these Activities when the loop ends.
            activity.finish()
        }
    }

    /**
     * 获取所有已创建的Activity列表
     * @return 已创建的Activity列表
     */
    fun getCreatedActivityList(): List<Activity> {
        // toList copies the set, so callers can iterate while Activities come and go. The order
        // follows ArraySet's hash ordering, not creation order.
        return createdActivities.toList()
    }

    /**
     * 检查应用是否在前台
     */
    fun isForeground(): Boolean {
        // A null value counts as background. The LiveData starts at false and only
        // ForegroundObserver writes it.
        return foreground.value == true
    }

    /**
     * 获取所有已恢复的Activity列表
     * @return 已恢复的Activity列表
     */
    fun getResumedActivityList(): List<Activity> {
        return resumedActivities.toList()
    }

    /**
     * Activity生命周期回调实现类
     */
    inner class ActivityCallbacks : Application.ActivityLifecycleCallbacks {

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            // Each callback logs the event together with the Activity before it changes any state.
            Logger2.log(StringHolder, StringDecoder.decode(byteArrayOf(), 220), StringDecoder.decode(byteArrayOf(), 241) + activity)
            // ArraySet ignores a duplicate add, so each Activity appears at most once.
            createdActivities.add(activity)

            // 通知所有已注册的回调
            for (callback in activityCallbacks) {
                // Listeners run after the set is updated, so a listener that calls
                // getCreatedActivityList already sees this Activity.
                callback.onActivityCreated(activity, savedInstanceState)
            }
        }

        override fun onActivityDestroyed(activity: Activity) {
            Logger2.log(StringHolder, Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 27), Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 48) + activity)
            // 如果当前活跃Activity是被销毁的，则清空引用
            if (currentActivity == activity) {
                currentActivity = null
            }
            // The Activity is removed before listeners are told, so they see the set without it.
            createdActivities.remove(activity)

            // 通知所有已注册的回调
            for (callback in activityCallbacks) {
                callback.onActivityDestroyed(activity)
            }
        }

        override fun onActivityPaused(activity: Activity) {
            Logger2.log(StringHolder, Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 208), Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 93) + activity)
            // 通知所有已注册的回调
            for (callback in activityCallbacks) {
                callback.onActivityPaused(activity)
            }
        }

        override fun onActivityResumed(activity: Activity) {
            Logger2.log(StringHolder, StringDecoder.decode(byteArrayOf(), 242), Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 217) + activity)
            // 更新当前活跃的Activity
            currentActivity = activity
            // It is added only here and removed only in onActivityStopped, so an Activity that is
            // paused but not yet stopped still counts as resumed.
            resumedActivities.add(activity)

            // 通知所有已注册的回调
            for (callback in activityCallbacks) {
                callback.onActivityResumed(activity)
            }
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            Logger2.log(StringHolder, Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 163), StringDecoder.decode(byteArrayOf(), 251) + activity)
            // 通知所有已注册的回调
            for (callback in activityCallbacks) {
                callback.onActivitySaveInstanceState(activity, outState)
            }
        }

        override fun onActivityStarted(activity: Activity) {
            Logger2.log(StringHolder, StringDecoder.decode(byteArrayOf(), 211), StringDecoder.decode(byteArrayOf(), 242) + activity)
            // 通知所有已注册的回调
            for (callback in activityCallbacks) {
                callback.onActivityStarted(activity)
            }
        }

        override fun onActivityStopped(activity: Activity) {
            Logger2.log(StringHolder, StringDecoder.decode(byteArrayOf(), 84), Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 194) + activity)
            // 如果当前活跃Activity是被停止的，则清空引用
            if (currentActivity == activity) {
                currentActivity = null
            }
            resumedActivities.remove(activity)

            // 通知所有已注册的回调
            for (callback in activityCallbacks) {
                callback.onActivityStopped(activity)
            }
        }
    }

    /**
     * 前台/后台状态观察者
     */
    inner class ForegroundObserver : LifecycleObserver {
        // 应用进入前台
        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        fun onAppForeground() {
            Logger2.log(StringHolder, Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 22), Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 88))
            // ProcessLifecycleOwner sends ON_START when the first Activity of the process starts.
            // setValue must run on the main thread.
            foregroundState.value = true
        }

        // 应用进入后台
        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        fun onAppBackground() {
            Logger2.log(StringHolder, StringDecoder.decode(byteArrayOf(), 131), Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 129))
            // ProcessLifecycleOwner sends ON_STOP with a delay after the last Activity stops, so a
            // quick Activity recreation does not switch this to false.
            foregroundState.value = false
        }
    }
}
