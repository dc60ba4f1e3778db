/*
 * Adds image-loading components to the Glide registry: a ZipStreamLoader factory maps AppIconKey
 * models to InputStreams, and an AppIconLoader factory maps AppInfoHolder models to Drawables.
 * Each hook runs this module's own work first and then forwards to delegateInstance when it is
 * set, so a delegate can add to or replace these registrations.
 */
package app.common.kit.ui.core.image

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import app.icon.model.AppIconKey
import app.icon.model.AppIconLoader
import app.icon.model.AppInfoHolder
import app.icon.model.ZipStreamLoader
import com.bumptech.glide.GlideBuilder as ActivityHost
import com.bumptech.glide.Glide as ImageLoader
import com.bumptech.glide.Registry as Options
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader as HttpStreamLoader
import com.bumptech.glide.load.model.GlideUrl as Logger3
import app.flow.coroutines.ApiClientFactory
import com.bumptech.glide.module.AppGlideModule as ImageModule
import java.io.InputStream

class AppImageModule : ImageModule() {
    companion object {
        /**
         * It has effect only if it is set before Glide calls these hooks; while it is null,
         * applyOptions does nothing.
         */
        @JvmStatic
        var delegateInstance: ImageModule? = null
    }

    override fun applyOptions(context: Context, activityHost: ActivityHost) {
        delegateInstance?.let {
            it.applyOptions(context, activityHost)
        }
    }

    override fun registerComponents(
        context: Context,
        imageLoader: ImageLoader,
        options: Options
    ) {
        // The icon loader factory gets the application context, so a shorter-lived context passed
        // in is not handed on.
        val applicationContext: Context = context.applicationContext
        options.append(
            AppIconKey::class.java,
            InputStream::class.java, ZipStreamLoader.Factory()
        )
        options.append(
            AppInfoHolder::class.java,
            Drawable::class.java,
            AppIconLoader.AppIconLoaderFactory(applicationContext)
        )
        // On API 23 and below, remote models are streamed through the shared HTTP client.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            // Unlike append, replace first removes the loaders already registered for this model
            // and data pair.
            options.replace(
                Logger3::class.java, InputStream::class.java,
                HttpStreamLoader.Factory(ApiClientFactory.getClient())
            )
        }
        delegateInstance?.let {
            it.registerComponents(
                context,
                imageLoader,
                options
            )
        }
    }
}
