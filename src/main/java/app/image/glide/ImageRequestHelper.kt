package app.image.glide

import android.view.View
import com.bumptech.glide.Glide

object ImageRequestHelper {

    /** The request manager of the view's page (its fragment or activity), as Glide finds it. */
    @JvmStatic
    fun managerFor(view: View): ImageRequestManager = Glide.with(view)
}
