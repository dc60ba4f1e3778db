package app.imaging.loader.module

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.module.AppGlideModule

/** The app's image-loader module: [register] adds its model loaders to the loader's registry. */
abstract class ImageModule : AppGlideModule() {

    open fun register(context: Context, imageLoader: Glide, options: Registry) {
    }

    final override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        register(context, glide, registry)
    }
}
