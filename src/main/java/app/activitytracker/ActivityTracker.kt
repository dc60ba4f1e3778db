/*
 * Tracks which activities exist and which are resumed, and whether the app process is in the
 * foreground. init registers ActivityCallbacks with the Application and ForegroundObserver with
 * ProcessLifecycleOwner. Until init runs, none of the sets, currentActivity or foreground change.
 * Each activity callback updates the tracker's own state first, then forwards the same event to
 * every listener in callbacks, in list order. The one shared instance is reached through the
 * companion's lazy instance.
 */
package app.activitytracker

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.collection.ArraySet
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ProcessLifecycleOwner
import app.decode.Base64Decryptor
import app.logging.AppLogger
import com.text.codec.StringDecoder

/**
 * The private constructor means code outside this class gets the tracker only through the
 * companion's instance or instanceLazy.
 */
class ActivityTracker private constructor() {
    var isDebug = false

    /**
     * Set on every resume. It is cleared on stop or destroy only when that activity is the stored
     * one. Example: B resumes, then the earlier A stops; A is not B, so currentActivity stays B.
     */
    var currentActivity: Activity? = null
        get() = field
        private set

    val callbacks = mutableListOf<Application.ActivityLifecycleCallbacks>()
    /**
     * Holds each activity from onCreate until onDestroy; ArraySet ignores a second add of the same
     * activity.
     */
    private val createdActivities: ArraySet<Activity> = ArraySet()
    /**
     * Holds activities between onResume and onPause, so it can hold more than one in multi-window
     * use.
     */
    private val resumedActivities: ArraySet<Activity> = ArraySet()
    private val _foreground: MutableLiveData<Boolean> = MutableLiveData(false)
    val foreground: LiveData<Boolean> = _foreground

    /**
     * toList returns a new list, so later lifecycle events do not change a list already handed
     * out.
     */
    fun listResumedActivities() = resumedActivities.toList()

    /**
     * filter copies the matching activities into a new list before any finish call runs. A null
     * except finishes every created activity.
     */
    fun finishOtherActivities(except: Activity? = null) =
            createdActivities.filter { except != it }.forEach { it.finish() }

    fun listCreatedActivities() = createdActivities.toList()

    fun init(application: Application) {
        application.registerActivityLifecycleCallbacks(ActivityCallbacks())
        ProcessLifecycleOwner.get().lifecycle.addObserver(ForegroundObserver())
    }

    /**
     * Comparing with true turns a null LiveData value into false.
     */
    fun isInForeground() = foreground.value == true

    inner class ActivityCallbacks : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
            if (isDebug) AppLogger.d(Base64Decryptor.decrypt(byteArrayOf(), 18), StringDecoder.decode(byteArrayOf(), 140) + activity)
            // The set is updated before listeners run, so a listener calling listCreatedActivities
            // already sees this activity.
            createdActivities.add(activity)
            callbacks.forEach {
                it.onActivityCreated(activity, bundle)
            }
        }

        override fun onActivityStarted(activity: Activity) {
            if (isDebug) AppLogger.d(StringDecoder.decode(byteArrayOf(), 53), StringDecoder.decode(byteArrayOf(), 80) + activity)
            callbacks.forEach {
                it.onActivityStarted(activity)
            }
        }

        override fun onActivityResumed(activity: Activity) {
            if (isDebug) AppLogger.d(StringDecoder.decode(byteArrayOf(), 74), Base64Decryptor.decrypt(byteArrayOf(), 2) + activity)
            // Assigned before forwarding, so listeners see this activity as current.
            currentActivity = activity
            resumedActivities.add(activity)

            callbacks.forEach {
                it.onActivityResumed(activity)
            }
        }

        override fun onActivityPaused(activity: Activity) {
            if (isDebug) AppLogger.d(Base64Decryptor.decrypt(byteArrayOf(), 144), StringDecoder.decode(byteArrayOf(), 58) + activity)
            // Pausing does not clear currentActivity; that waits for stop or destroy.
            resumedActivities.remove(activity)
            callbacks.forEach {
                it.onActivityPaused(activity)
            }
        }

        override fun onActivityStopped(activity: Activity) {
            if (isDebug) AppLogger.d(Base64Decryptor.decrypt(byteArrayOf(), 238), StringDecoder.decode(byteArrayOf(), 99) + activity)
            currentActivity?.run {
                if (this == activity) {
                    currentActivity = null
                }
            }
            callbacks.forEach {
                it.onActivityStopped(activity)
            }
        }

        override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
            if (isDebug) AppLogger.d(Base64Decryptor.decrypt(byteArrayOf(), 114), StringDecoder.decode(byteArrayOf(), 74) + activity)
            callbacks.forEach {
                it.onActivitySaveInstanceState(activity, bundle)
            }
        }

        override fun onActivityDestroyed(activity: Activity) {
            if (isDebug) AppLogger.d(Base64Decryptor.decrypt(byteArrayOf(), 244), Base64Decryptor.decrypt(byteArrayOf(), 6) + activity)
            currentActivity?.run {
                if (this == activity) {
                    currentActivity = null
                }
            }
            // Removal happens before listeners run, so they no longer find the destroyed activity
            // in listCreatedActivities.
            createdActivities.remove(activity)
            callbacks.forEach {
                it.onActivityDestroyed(activity)
            }
        }
    }

    inner class ForegroundObserver : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            // Only process-level start and stop change foreground; other events are ignored.
            if (event === Lifecycle.Event.ON_STOP) {
                onStop()
            } else if (event === Lifecycle.Event.ON_START) {
                onStart()
            }
        }

        fun onStop() {
            if (isDebug) AppLogger.d(StringDecoder.decode(byteArrayOf(), 24), Base64Decryptor.decrypt(byteArrayOf(), 32))
            _foreground.value = false
        }

        fun onStart() {
            if (isDebug) AppLogger.d(Base64Decryptor.decrypt(byteArrayOf(), 8), StringDecoder.decode(byteArrayOf(), 105))
            _foreground.value = true
        }
    }

    companion object {
        @JvmStatic
        val instance by lazy { ActivityTracker() }

        @JvmStatic
        val instanceLazy: ActivityTracker
            get() = instance

        @JvmField
        val DECODED_VALUE: String = StringDecoder.decode(byteArrayOf(), 36)
    }
}
