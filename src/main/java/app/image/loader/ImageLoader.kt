package app.image.loader

import android.content.Context
import android.view.View
import app.image.ImageRequest
import com.bumptech.glide.Glide

/** Starts an [ImageRequest] tied to a view's or a context's lifecycle. */
object ImageLoader {

    @JvmStatic
    fun with(view: View): ImageRequest = ImageRequest(Glide.with(view))

    @JvmStatic
    fun with(context: Context): ImageRequest = ImageRequest(Glide.with(context))
}
