/*
 * Glide model loader that turns an `AppInfoHolder` into a `Drawable` app icon. `buildLoadData`
 * picks one of three fetchers from the model's state: an attached `ApplicationInfo`, then an
 * archive path in `subtitle`, then a package name in `title`. Each fetcher does its work
 * synchronously inside `loadData`. Each path ends in exactly one call to `onDataReady` or
 * `onLoadFailed`. Every load is keyed by `ObjectKey(model)`, so Glide's cache identity rests on
 * the model's `equals` and `hashCode`.
 */
package app.icon.model

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.res.Resources
import android.graphics.drawable.Drawable
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.data.DataFetcher.DataCallback
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.signature.ObjectKey
import com.t.n.StringDecoder
import app.files.TextBuilders

/**
 * Glide loader that resolves app icons from an application info, an archive file path or a package name
 */
class AppIconLoader(context: Context) : ModelLoader<AppInfoHolder, Drawable> {

    /**
     * Only the application context is kept, so the loader holds no reference to a shorter-lived
     * context.
     */
    private val appContext: Context = context.applicationContext

    /**
     * Base fetcher sharing the context and model. Its own `loadData` is the package-name path.
     * `DefaultAppIconFetcher` inherits it, while the other two subclasses replace it.
     */
    abstract class AppIconFetcher private constructor(
        val context: Context,
        val model: AppInfoHolder
    ) : DataFetcher<Drawable> {

        class InstalledAppFetcher(context: Context, model: AppInfoHolder) : AppIconFetcher(context, model) {
            override fun loadData(priority: Priority, callback: DataCallback<in Drawable>) {
                val packageManager = context.packageManager
                // A null `appInfo` yields no icon and is reported as a failure rather than thrown.
                val installedInfo: ApplicationInfo? = model.appInfo
                val icon: Drawable? = if (installedInfo != null) {
                    try {
                        packageManager.getApplicationIcon(installedInfo)
                    } catch (error: Exception) {
                        callback.onLoadFailed(error)
                        return
                    }
                } else {
                    null
                }
                if (icon != null) {
                    callback.onDataReady(icon)
                } else {
                    callback.onLoadFailed(RuntimeException(StringDecoder.decode(byteArrayOf(), 82)))
                }
            }
        }

        class ArchiveAppFetcher(context: Context, model: AppInfoHolder) : AppIconFetcher(context, model) {
            override fun loadData(priority: Priority, callback: DataCallback<in Drawable>) {
                val archivePath = model.subtitle
                val packageManager = context.packageManager
                // Reads the archive with no extra flags. An unparsable file gives null, handled
                // below, while a thrown exception is forwarded to Glide.
                val archiveInfo: PackageInfo? = try {
                    packageManager.getPackageArchiveInfo(archivePath, 0)
                } catch (error: Exception) {
                    callback.onLoadFailed(error)
                    return
                }
                val archiveApplicationInfo: ApplicationInfo? = archiveInfo?.applicationInfo
                if (archiveApplicationInfo == null) {
                    callback.onLoadFailed(RuntimeException(TextBuilders.appendStringPlain(byteArrayOf(), 19, StringBuilder(), archivePath)))
                    return
                }

                // Both paths point at the archive file, so the icon lookup reads resources from
                // that file rather than from an install location the archive never had.
                archiveApplicationInfo.sourceDir = archivePath
                archiveApplicationInfo.publicSourceDir = archivePath

                val icon: Drawable = try {
                    packageManager.getApplicationIcon(archiveApplicationInfo)
                } catch (error: Exception) {
                    callback.onLoadFailed(error)
                    return
                }
                callback.onDataReady(icon)
            }
        }

        /**
         * Adds nothing of its own, so it runs the base `loadData` below.
         */
        class DefaultAppIconFetcher(context: Context, model: AppInfoHolder) : AppIconFetcher(context, model)

        /**
         * The title is treated as a package name. A null or empty title fails at once with
         * `NotFoundException`, before any `PackageManager` call.
         */
        override fun loadData(priority: Priority, callback: DataCallback<in Drawable>) {
            val identifier = model.title
            if (identifier.isNullOrEmpty()) {
                callback.onLoadFailed(Resources.NotFoundException(StringDecoder.decode(byteArrayOf(), 186)))
                return
            }

            val packageManager = context.packageManager
            val applicationInfo: ApplicationInfo = try {
                // A package that is not installed throws here, and that error becomes the load
                // failure.
                packageManager.getApplicationInfo(identifier, 0)
            } catch (error: Exception) {
                callback.onLoadFailed(error)
                return
            }
            val icon: Drawable = try {
                packageManager.getApplicationIcon(applicationInfo)
            } catch (error: Exception) {
                callback.onLoadFailed(error)
                return
            }
            callback.onDataReady(icon)
        }

        /**
         * Nothing is held open between calls, so there is nothing to release or interrupt.
         */
        override fun cleanup() {
            // No-op
        }

        override fun cancel() {
            // No-op
        }

        override fun getDataClass(): Class<Drawable> = Drawable::class.java

        /**
         * Icons come from the device's own package data, so Glide treats the result as local.
         */
        override fun getDataSource(): DataSource = DataSource.LOCAL
    }

    class AppIconLoaderFactory(private val appContext: Context) : ModelLoaderFactory<AppInfoHolder, Drawable> {
        /**
         * Each `build` creates a fresh loader bound to the factory's stored context.
         */
        override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<AppInfoHolder, Drawable> = AppIconLoader(appContext)

        override fun teardown() {
            // No-op
        }
    }

    /**
     * The order of the checks decides the fetcher. A model with both `appInfo` and a non-empty
     * `subtitle` uses the installed path. One with `appInfo` null and a non-empty `subtitle` uses
     * the archive path. Width, height and options are ignored.
     */
    override fun buildLoadData(model: AppInfoHolder, width: Int, height: Int, options: Options): ModelLoader.LoadData<Drawable> {
        return when {
            model.appInfo != null -> ModelLoader.LoadData(
                ObjectKey(model),
                AppIconFetcher.InstalledAppFetcher(appContext, model)
            )

            model.subtitle.length > 0 -> ModelLoader.LoadData(
                ObjectKey(model),
                AppIconFetcher.ArchiveAppFetcher(appContext, model)
            )

            else -> ModelLoader.LoadData(
                ObjectKey(model),
                AppIconFetcher.DefaultAppIconFetcher(appContext, model)
            )
        }
    }

    /**
     * Every model is accepted, so Glide always routes `AppInfoHolder` loads here.
     */
    override fun handles(model: AppInfoHolder): Boolean = true
}
