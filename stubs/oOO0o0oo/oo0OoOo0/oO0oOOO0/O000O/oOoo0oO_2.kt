// Stand-in for the image loader's request options under the names the app's image calls use: Glide's
// RequestOptions (served), with transform and override under their call names.
package oOO0o0oo.oo0OoOo0.oO0oOOO0.O000O

import android.graphics.Bitmap
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.request.RequestOptions

class oOoo0oO_2 : RequestOptions() {

    /** transform(transformations...). */
    fun o0o0OoOo(vararg transformations: Transformation<Bitmap>): oOoo0oO_2 {
        transform(*transformations)
        return this
    }

    /** override(width, height). */
    fun oOo00O00(width: Int, height: Int): oOoo0oO_2 {
        override(width, height)
        return this
    }

    companion object {
        /** bitmapTransform(transformation). */
        @JvmStatic
        fun o0OOooo0(transformation: Transformation<Bitmap>): oOoo0oO_2 = oOoo0oO_2().o0o0OoOo(transformation)
    }
}
