package app.di2

import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.HandlerThread
import app.base.ui2.AppInitializer
import app.base.ui2.ForegroundCheck
import app.image.glide.ImageRequestManager
import com.google.gson.Gson

/**
 * The [AppComponent] over [AppModule], written by hand in the shape a component generator gives:
 * each provided object is made once, on first use.
 */
class DaggerAppComponent private constructor(private val module: AppModule) : AppComponent {

    private val applicationValue by lazy { module.getApplication() }
    private val stateValue by lazy { AppState(module.getApplication(), module.getRepository()) }
    private val gsonValue by lazy { module.provideGson() }
    private val handlerValue by lazy { module.provideHandler() }
    private val handlerThreadValue by lazy { module.provideHandlerThread() }
    private val imageValue by lazy { module.provideCache(applicationValue) }

    override fun application(): Application = applicationValue
    override fun context(): Context = module.getContext()
    override fun appInitializer(): AppInitializer = module.getRepositorySource()
    override fun foregroundCheck(): ForegroundCheck = module.getCacheProvider()
    override fun appState(): AppState = stateValue
    override fun gson(): Gson = gsonValue
    override fun handler(): Handler = handlerValue
    override fun handlerThread(): HandlerThread = handlerThreadValue
    override fun imageRequestManager(): ImageRequestManager = imageValue

    class Builder internal constructor() {
        private var appModule: AppModule? = null

        fun appModule(appModule: AppModule): Builder {
            this.appModule = appModule
            return this
        }

        fun build(): AppComponent {
            val module = checkNotNull(appModule) { "AppModule must be set" }
            return DaggerAppComponent(module)
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
