package app.image.corners

import android.content.Context
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import imageloader.transform.ImageTransformation

/** Rounds each corner of the image by its own radius, given in dp. */
fun RoundedCorners(context: Context, leftTop: Int, leftBottom: Int, rightTop: Int, rightBottom: Int): ImageTransformation {
    val density = context.resources.displayMetrics.density
    return GranularRoundedCorners(leftTop * density, rightTop * density, rightBottom * density, leftBottom * density)
}

/** The image cropped to a circle. */
fun <T> RequestBuilder<T>.asCircle(): RequestBuilder<T> = circleCrop()

/** The image as loaded, with no crop. */
fun <T> RequestBuilder<T>.asDefault(): RequestBuilder<T> = this
