package app.image.glide

import android.app.Application
import com.bumptech.glide.Glide

object ImageLoader {

    /** The request manager bound to the application's lifecycle. */
    @JvmStatic
    fun create(application: Application): ImageRequestManager = Glide.with(application)
}
