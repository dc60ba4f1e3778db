package app.image.corners

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.transition.TransitionManager
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.image.glide.ImageRequestHelper
import oOO0o0oo.oo0oooO.oO0oOOO0.oO0oOOO0.oO0o0ooo.oOooOOoo.Logger2
import app.net.util.ThemeColors
import com.text.strings.StringDecoder
import imageloader.transform.ImageTransform
import imageloader.transform.ImageTransformation
import imageloader.transform.CenterCropTransformation
import imageloader.transform.CircleCropTransformation
import imageloader.transform.FitCenterTransformation
import imageloader.transform.CenterInsideTransformation

@BindingAdapter(
    "url", "circle", "corners", "leftTopCorners", "leftBottomCorners",
    "rightBottomCorners", "rightTopCorners", "defResId", "errResId", "thumbnail",
    requireAll = false
)
fun loadImage(
    view: ImageView,
    url: String?,
    circle: Boolean = false,
    corners: Int = 0,
    leftTopCorners: Int = 0,
    leftBottomCorners: Int = 0,
    rightBottomCorners: Int = 0,
    rightTopCorners: Int = 0,
    @DrawableRes defResId: Int = 0,
    @DrawableRes errResId: Int = defResId,
    thumbnail: Float = 1f
) {
    val context = view.context
    // No load is started for a view whose hosting Activity has already been destroyed.
    if (context is Activity && context.isDestroyed) return
    // Default transformation that follows the view's scaleType: FIT_CENTER and CENTER_INSIDE keep
    // their own behaviour, and every other scale type falls back to a center crop.
    var requestOptions: ImageTransformation = when (view.scaleType) {
        ImageView.ScaleType.FIT_CENTER -> FitCenterTransformation()
        ImageView.ScaleType.CENTER_INSIDE -> CenterInsideTransformation()
        else -> CenterCropTransformation()
    }
    // If no request manager can be obtained for the view, the error is logged and the view is left
    // as it is.
    val kotlinRequestManager = try {
        ImageRequestHelper.managerFor(view)
    } catch (e: Throwable) {
        Logger2.logError(StringDecoder.decode(byteArrayOf(), 16) + e.message)
        return
    }
    val builder = kotlinRequestManager.load(url)
    // Shape options take precedence in order: circle, then a uniform radius, then per-corner
    // radii. For example, circle=true with corners=8 gives only a circle crop, and corners=0 with
    // leftTopCorners=4 rounds just that corner while the other three pass as 0. The scale-type
    // transformation is used only when no shape option is set.
    val transformations: Array<out ImageTransformation> = when {
        circle -> arrayOf(CircleCropTransformation())
        corners > 0 -> arrayOf(ImageTransform(corners))
        leftTopCorners > 0 || leftBottomCorners > 0 || rightTopCorners > 0 || rightBottomCorners > 0
        -> arrayOf(RoundedCorners(view.context, leftTopCorners, leftBottomCorners, rightTopCorners, rightBottomCorners))
        else -> arrayOf(requestOptions)
    }
    // The defResId drawable shows while loading, and errResId replaces it if the load fails.
    builder
        .transform(*transformations)
        .placeholder(defResId)
        .error(errResId)
        .into(view)
}

@BindingAdapter("isGone")
fun setGone(view: View, isGone: Boolean) {
    view.visibility = if (isGone) View.GONE else View.VISIBLE
}

@BindingAdapter("isAnimGone")
fun setAnimGone(view: View, isGone: Boolean) {
    val visibility = if (isGone) View.GONE else View.VISIBLE
    // Comparing first means rebinding the same value starts no transition. When the parent is not
    // a ViewGroup, the visibility still changes, just without animation.
    if (view.visibility != visibility) {
        (view.parent as? ViewGroup)?.run {
            TransitionManager.beginDelayedTransition(this)
        }
        view.visibility = visibility
    }
}

@BindingAdapter("isActive")
fun setActive(view: View, isActive: Boolean) {
    view.isActivated = isActive
}

/**
 * Data binding picks between this and setSrcResource by the bound value's type: a Bitmap comes
 * here, and an Int resource id goes there.
 */
@BindingAdapter("android:src")
fun setSrcBitmap(view: ImageView, bitmap: Bitmap) {
    view.setImageBitmap(bitmap)
}

@BindingAdapter("isSelected")
fun setSelected(view: View, isSelected: Boolean) {
    view.isSelected = isSelected
}

@BindingAdapter("isDataTextColor")
fun setDataTextColor(view: TextView, usePrimary: Boolean) {
    // True selects the theme's primary color; false selects its regular text color.
    if (usePrimary){ // 有数据颜色
        view.setTextColor(ThemeColors.getPrimaryColor(view.context))
    }else{
        view.setTextColor(ThemeColors.getTextColor(view.context))
    }
}

@BindingAdapter("bindVerticalLayout", "stackFromEnd", requireAll = false)
fun setVerticalLayout(view: RecyclerView, adapter: RecyclerView.Adapter<*>?, stackFromEnd: Boolean = false) {
    // A null adapter leaves the RecyclerView untouched, including any layout manager it already
    // has.
    if (adapter == null) {
        return
    }
    // Each call creates a new layout manager and item animator. With stackFromEnd set, items fill
    // from the bottom of the list.
    val linearLayoutManager = LinearLayoutManager(view.context)
    linearLayoutManager.stackFromEnd = stackFromEnd
    linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
    view.layoutManager = linearLayoutManager
    view.itemAnimator = DefaultItemAnimator()
    view.adapter = adapter
    view.overScrollMode = View.OVER_SCROLL_NEVER
}

/**
 * 带占位图的方法
 */
@BindingAdapter(value = ["imageFromUrl", "circleCrop", "placeHolder"], requireAll = false)
fun loadImageWithPlaceholder(
    view: ImageView,
    url: String?,
    circleCrop: Boolean? = false,
    placeHolder: Drawable?
) {
    // A null or empty URL shows the placeholder directly without starting a request. A null
    // placeholder clears the image.
    if (url.isNullOrEmpty()) {
        view.setImageDrawable(placeHolder)
        return
    }

    val kotlinRequestManager = try {
        ImageRequestHelper.managerFor(view)
    } catch (e: Throwable) {
        Logger2.logError(StringDecoder.decode(byteArrayOf(), 144) + e.message)
        return
    }
    var builder = kotlinRequestManager.load(url)
    // One drawable serves as both the loading and the error image. Without it, the builder is used
    // unchanged.
    if (placeHolder != null){
        builder = builder
            .placeholder(placeHolder)
            .error(placeHolder)
    }
    // circleCrop is nullable, so only an explicit true gives a circle crop. Both false and null
    // use the default style.
    if (circleCrop == true){
        builder.asCircle().into(view)
    }else{
        builder.asDefault().into(view)
    }
}

@BindingAdapter("android:src")
fun setSrcResource(view: ImageView, resId: Int) {
    view.setImageResource(resId)
}

@BindingAdapter("enable", "enableBackground", "disEnableBackground", requireAll = false)
fun setEnableBackground(view: View, enable: Boolean, @DrawableRes enableBackground: Int = 0, @DrawableRes disEnableBackground: Int = 0) {
    // Only the background changes; the view's enabled state is not touched. A resource id of 0
    // removes the background.
    if (enable) {
        view.setBackgroundResource(enableBackground)
    } else {
        view.setBackgroundResource(disEnableBackground)
    }
}

@BindingAdapter("isDataHintColor")
fun setDataHintColor(view: TextView, hasData: Boolean) {
    if (hasData){ // 有数据颜色
        // True selects the theme text color; false selects a fixed color parsed from a decoded
        // string.
        view.setTextColor(ThemeColors.getTextColor(view.context))
    }else{
        view.setTextColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 93)))
    }
}
