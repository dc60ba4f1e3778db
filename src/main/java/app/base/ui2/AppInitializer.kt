/*
 * Bootstraps an Android application. init() installs an RxJava error handler, then forwards attach
 * and create to the StartupManager. setUp() registers an activity tracker, builds the dependency
 * component around a foreground checker that reads it, and runs the subclass hooks in a fixed
 * order. Every dispatch targets requireApplication(), so the constructor's application or one
 * passed to setPending must be present.
 */
package app.base.ui2

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import app.decode.Base64Decryptor
import app.di2.AppModule
import app.di2.DaggerAppComponent
import app.net.util.PlayerEventSource as ProcessUtils2
import app.startup.modules.StartupManager
import com.t.n.StringDecoder
import io.reactivex.rxjava3.plugins.RxJavaPlugins

abstract class AppInitializer(application: Application) {

    var appContext: Application? = null
    var attachedApplication: Application? = application
    /**
     * Assigned only in setUp, which hands it to AppModule.
     */
    private lateinit var foregroundChecker: ForegroundCheck

    // Prefers the application set later, falling back to the constructor's one.
    fun requireApplication(): Application = appContext ?: attachedApplication!!

    // The application that init() attaches: the one already known.
    open fun getAttachTarget(): Application = requireApplication()

    // Sets (or clears) the application set later.
    fun setPending(application: Application?) {
        appContext = application
    }

    open fun notifyTrimMemory(level: Int) {
        StartupManager.instance.dispatchTrimMemory(requireApplication(), level)
    }

    open fun init() {
        StringDecoder.decode(byteArrayOf(), 122)
        val processName = ProcessUtils2.getCurrentProcessName()
        val isOtherProcess = ProcessUtils2.isOtherProcess(requireApplication(), processName)
        // Installed before any startup dispatch, so RxJava errors with no subscriber to receive
        // them go to ErrorConsumer instead of the thread's uncaught-exception handler.
        RxJavaPlugins.setErrorHandler(ErrorConsumer())
        StringDecoder.decode(byteArrayOf(), 59)
        // Attach is dispatched before create.
        StartupManager.instance.dispatchAttach(requireApplication())
        StartupManager.instance.dispatchCreate(requireApplication())
        // reportState runs only when isOtherProcess is false, and only after startup dispatch.
        if (!isOtherProcess) {
            StringDecoder.decode(byteArrayOf(), 132)
            reportState(processName, isOtherProcess)
        }
    }

    open fun onAppStart() {
        StartupManager.instance.dispatchTerminate(requireApplication())
    }

    open fun onAppStop() {
        StartupManager.instance.dispatchTerminate(requireApplication())
    }

    open fun onPostSetup() {}

    open fun onAfterSetup() {}

    open fun setUp(context: Context?) {
        StringDecoder.decode(byteArrayOf(), 110)
        val tracker = ActivityTracker()
        // Registered before the component is built, so the checker sees live counts; activities
        // created before this call are never counted.
        requireApplication().registerActivityLifecycleCallbacks(tracker)
        foregroundChecker = ForegroundChecker(tracker)
        val component = DaggerAppComponent.builder()
            .appModule(AppModule(this, foregroundChecker))
            .build()
        // Published before the hooks run, so onPostSetup, onAfterSetup and onSetup can read the
        // component.
        AppContainer.setComponent(component)
        Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 136)
        onPostSetup()
        Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 190)
        onAfterSetup()
        StringDecoder.decode(byteArrayOf(), 149)
        onSetup()
        // With a null context, dispatchInit is skipped and getStorageKey is never called.
        if (context != null) {
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 68)
            StartupManager.instance.dispatchInit(requireApplication(), context, getStorageKey())
        }
    }

    open fun reportState(processName: String, isOtherProcess: Boolean) {}

    abstract fun onSetup()
    abstract fun getStorageKey(): String

    // Counts living (created, not yet destroyed) and resumed activities
    class ActivityTracker : Application.ActivityLifecycleCallbacks {
        var startedCount = 0
        var stoppedTimeMillis: Long = 0
        var resumedCount = 0

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            startedCount++
        }

        override fun onActivityDestroyed(activity: Activity) {
            startedCount--
            if (startedCount == 0) {
                // Records when the last living activity ends: with two created, the second destroy
                // brings the count to 0 and sets the time. Creating activities later does not
                // clear it.
                stoppedTimeMillis = System.currentTimeMillis()
            }
        }

        override fun onActivityPaused(activity: Activity) {
            resumedCount--
        }

        override fun onActivityResumed(activity: Activity) {
            resumedCount++
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

        override fun onActivityStarted(activity: Activity) {}

        override fun onActivityStopped(activity: Activity) {}
    }

    class ForegroundChecker(val tracker: ActivityTracker) : ForegroundCheck {
        /**
         * True while at least one activity is resumed; isActive only needs one created and not yet
         * destroyed.
         */
        override fun isForeground(): Boolean = tracker.resumedCount > 0
        override fun isActive(): Boolean = tracker.startedCount > 0
    }
}
