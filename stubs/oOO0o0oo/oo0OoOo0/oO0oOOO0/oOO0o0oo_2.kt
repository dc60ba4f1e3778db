// Stand-in for the image loader's entry under the name the app's image calls use: hands every call on to
// Glide (served): o00Oo0Oo(view) = Glide.with(view), and its request builders under their call names.
package oOO0o0oo.oo0OoOo0.oO0oOOO0

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.request.RequestOptions

class oOO0o0oo_2 private constructor(private val manager: RequestManager) {

    /** asBitmap(): the request loads a bitmap. */
    fun oOOo0oOo(): Request<Bitmap> = Request(manager.asBitmap())

    /** load(drawable). */
    fun oOOo00o(drawable: Drawable?): Request<Drawable> = Request(manager.load(drawable))

    /** A request being built (Glide's RequestBuilder). */
    class Request<T>(private val builder: RequestBuilder<T>) {
        /** load(model). */
        fun oo0ooO0o(model: Any?): Request<T> = Request(builder.load(model))

        /** apply(options). */
        fun oO0oOOO0(options: RequestOptions): Request<T> = Request(builder.apply(options))

        /** transform(transformation). */
        fun o0O0O0O(transformation: Transformation<Bitmap>): Request<T> = Request(builder.transform(transformation))

        /** placeholder(resource). */
        fun OOOO00(resId: Int): Request<T> = Request(builder.placeholder(resId))

        /** error(resource). */
        fun o0Oo00oO(resId: Int): Request<T> = Request(builder.error(resId))

        /** thumbnail(sizeMultiplier). */
        @Suppress("DEPRECATION")
        fun oooo0o(sizeMultiplier: Float): Request<T> = Request(builder.thumbnail(sizeMultiplier))

        /** centerCrop(). */
        fun oo0O0o0o(): Request<T> = Request(builder.centerCrop())

        /** into(view). */
        fun ooO0o0o0(view: ImageView) {
            builder.into(view)
        }
    }

    companion object {
        /** Glide.with(view). */
        @JvmStatic
        fun o00Oo0Oo(view: View): oOO0o0oo_2 = oOO0o0oo_2(Glide.with(view))
    }
}
