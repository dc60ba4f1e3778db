/*
 * start registers the object once with the Application; after that, resume and pause callbacks for
 * IInApp activities pair up through resumedAt to time each visit, and all other activities and
 * callbacks are ignored.
 */
package common.log.tracking

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import com.qq.e.base.IInApp
import common.log.LogUtil

/** Logs the app's in-app pages ([IInApp] activities): each visit and how long it lasted. */
object InAppTracker : Application.ActivityLifecycleCallbacks {
    private val logger = LogUtil.tag("InAppTracker")
    /**
     * Keyed by identity hash, so two instances of one class are timed apart; an entry lives from
     * resume to the matching pause.
     */
    private val resumedAt = HashMap<Int, Long>()
    @Volatile
    private var started = false

    @JvmStatic
    fun start(context: Context) {
        // Later calls return here, so the callbacks are registered once.
        if (started) return
        started = true
        (context.applicationContext as Application).registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityResumed(activity: Activity) {
        if (activity !is IInApp) return
        resumedAt[System.identityHashCode(activity)] = SystemClock.elapsedRealtime()
        logger.debug("enter ${activity.javaClass.simpleName}")
    }

    override fun onActivityPaused(activity: Activity) {
        if (activity !is IInApp) return
        // A pause with no recorded resume, such as one resumed before start, logs nothing.
        val start = resumedAt.remove(System.identityHashCode(activity)) ?: return
        logger.debug("leave ${activity.javaClass.simpleName} after ${SystemClock.elapsedRealtime() - start}ms")
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
