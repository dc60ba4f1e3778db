/*
 * Hands out app-wide objects. It gives the Application from the AppInitializer, which is returned
 * by both getContext and getApplication. It also gives an image request manager built from a given
 * Application, a shared handler thread, a main-looper Handler, and a Gson that it also stores in
 * GsonHolder.
 */
package app.di2

import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import app.base.ui2.AppInitializer
import app.base.ui2.ForegroundCheck
import app.image.glide.ImageLoader
import app.image.glide.ImageRequestManager
import app.net.util.HandlerThreadHolder
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import shared.json.gson.GsonHolder

class AppModule(
    private val repository: AppInitializer,
    private val cacheProvider: ForegroundCheck
) {
    fun getContext(): Context {
        return repository.requireApplication()
    }

    /**
     * Delegates to ImageLoader.create on every call; this class keeps no reference to the result.
     */
    fun provideCache(application: Application): ImageRequestManager {
        return ImageLoader.create(application)
    }

    fun provideHandlerThread(): HandlerThread {
        return HandlerThreadHolder.thread
    }

    fun getRepository(): AppInitializer = repository

    fun getCache(): ForegroundCheck = cacheProvider

    fun getRepositorySource(): AppInitializer = repository

    fun provideGson(): Gson {
        // Each call builds a new default Gson, so GsonHolder ends up holding whichever instance
        // was provided last.
        val gson = GsonBuilder().create()
        // Publish the newly built instance as the shared one.
        if (GsonHolder.gson !== gson) {
            GsonHolder.gson = gson
        }
        return gson
    }

    fun provideHandler(): Handler {
        // Each call creates a new Handler that posts to the main thread's looper.
        return Handler(Looper.getMainLooper())
    }

    fun getCacheProvider(): ForegroundCheck = cacheProvider

    fun getApplication(): Application {
        return repository.requireApplication()
    }
}
