package app.base.ui2

import android.app.Application
import android.content.ComponentCallbacks2
import android.content.Context
import androidx.multidex.MultiDex

abstract class BaseApplication : Application() {

    val appInitializer by lazy { createAppInitializer() }

    abstract fun createAppInitializer(): AppInitializer

    public override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        MultiDex.install(this)
        appInitializer.setUp(base)
    }

    override fun onCreate() {
        super.onCreate()
        appInitializer.init()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        appInitializer.notifyTrimMemory(ComponentCallbacks2.TRIM_MEMORY_COMPLETE)
    }

    override fun onTerminate() {
        super.onTerminate()
        appInitializer.onAppStop()
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        appInitializer.notifyTrimMemory(level)
    }
}
