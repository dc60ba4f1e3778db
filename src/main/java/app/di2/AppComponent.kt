package app.di2

import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.HandlerThread
import app.base.ui2.AppInitializer
import app.base.ui2.ForegroundCheck
import app.image.glide.ImageRequestManager
import com.google.gson.Gson

/** The application-wide objects that [AppModule] provides. */
interface AppComponent {
    fun application(): Application
    fun context(): Context
    fun appInitializer(): AppInitializer
    fun foregroundCheck(): ForegroundCheck
    fun appState(): AppState
    fun gson(): Gson
    fun handler(): Handler
    fun handlerThread(): HandlerThread
    fun imageRequestManager(): ImageRequestManager
}
