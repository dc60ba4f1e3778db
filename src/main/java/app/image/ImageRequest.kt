/*
 * The builder methods only record options, and nothing reaches Glide until into is called. into
 * applies only the options that were set, in this order: thumbnail, center crop, placeholder. It
 * then starts the load into the view.
 */
package app.image

import android.widget.ImageView
import com.bumptech.glide.RequestManager

/**
 * One image load, set up step by step (source, thumbnail, crop, placeholder) and started by [into]
 * through Glide's [RequestManager].
 */
class ImageRequest(private val manager: RequestManager) {

    private var model: Any? = null
    /**
     * 0 means no thumbnail; a value such as 0.1f first loads a version at a tenth of the size.
     */
    private var thumbnailSize = 0f
    private var centerCrop = false
    /**
     * 0 stands for no placeholder.
     */
    private var placeholderRes = 0

    fun load(model: Any?): ImageRequest = apply { this.model = model }

    fun thumbnail(sizeMultiplier: Float): ImageRequest = apply { thumbnailSize = sizeMultiplier }

    fun centerCrop(): ImageRequest = apply { centerCrop = true }

    fun placeholder(resId: Int): ImageRequest = apply { placeholderRes = resId }

    /**
     * Returns the same object, so its options can still be changed afterwards.
     */
    fun build(): ImageRequest = this

    fun into(view: ImageView) {
        var request = manager.load(model)
        if (thumbnailSize > 0f) request = request.thumbnail(thumbnailSize)
        if (centerCrop) request = request.centerCrop()
        if (placeholderRes != 0) request = request.placeholder(placeholderRes)
        request.into(view)
    }
}
