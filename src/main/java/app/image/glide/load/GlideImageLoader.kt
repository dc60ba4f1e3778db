package app.image.glide.load

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import ads.core.function.Consumer2
import ads.core.function.TaggedValue
import app.cache.image.ImageLoader
import app.decode.Base64Decryptor
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder as ImageRequest
import com.bumptech.glide.load.resource.bitmap.RoundedCorners as ImageTransform
import com.bumptech.glide.request.target.CustomTarget as AppContainer
import com.bumptech.glide.request.transition.Transition
import com.lorbenix.android.R

class GlideImageLoader : ImageLoader {
    override fun loadBitmap(
        context: Context,
        model: Any,
        radius: Int,
        targetWidth: Int,
        targetHeight: Int,
        result: Consumer2<TaggedValue<Bitmap>>
    ): Boolean {
        configureAndLoad(context, model, result) { request, _ ->
            if (targetWidth > 0 && targetHeight > 0) {
                request.override(targetWidth, targetHeight)
            }
            request.dontTransform()
            if (radius > 0) request.transform(ImageTransform(radius))
        }

        return true
    }

    override fun preloadBitmap(
        context: Context,
        model: Any,
        targetWidth: Int,
        targetHeight: Int,
        result: Consumer2<TaggedValue<Bitmap>>
    ): Boolean {
        configureAndLoad(context, model, result) { request, _ ->
            if (targetWidth > 0 && targetHeight > 0) {
                request.override(targetWidth, targetHeight)
            }
            request.fitCenter()
        }

        return true
    }

    override fun loadIntoView(
        view: ImageView,
        model: Any,
        placeholderRes: Int,
        errorRes: Int,
        targetWidth: Int,
        targetHeight: Int
    ): Boolean {
        loadIntoView(view, model) { request, _ ->
            applyImageOptions(request, targetWidth, targetHeight, placeholderRes, errorRes)
            request.centerCrop()
        }

        return true
    }

    override fun loadIntoViewWithPlaceholder(
        view: ImageView,
        model: Any,
        radius: Int,
        placeholderRes: Int,
        errorRes: Int,
        targetWidth: Int,
        targetHeight: Int
    ): Boolean {
        loadIntoView(view, model) { request, _ ->
            applyImageOptions(request, targetWidth, targetHeight, placeholderRes, errorRes)
            request.dontTransform()
            if (radius > 0) request.transform(ImageTransform(radius))
        }

        return true
    }

    override fun loadIntoViewCropped(
        view: ImageView,
        model: Any,
        placeholderRes: Int,
        errorRes: Int,
        targetWidth: Int,
        targetHeight: Int
    ): Boolean {
        loadIntoView(view, model) { request, _ ->
            applyImageOptions(request, targetWidth, targetHeight, placeholderRes, errorRes)
            request.fitCenter()
        }

        return true
    }

    override fun preloadBitmapSized(
        context: Context,
        model: Any,
        targetWidth: Int,
        targetHeight: Int,
        result: Consumer2<TaggedValue<Bitmap>>
    ): Boolean {
        configureAndLoad(context, model, result) { request, _ ->
            if (targetWidth > 0 && targetHeight > 0) {
                request.override(targetWidth, targetHeight)
            }
            request.centerCrop()
        }

        return true
    }

    // Loads the model as a bitmap and reports the loaded bitmap or a failure to the consumer.
    private fun configureAndLoad(
        context: Context,
        model: Any,
        result: Consumer2<TaggedValue<Bitmap>>,
        configure: (
            primaryRequest: ImageRequest<Bitmap>,
            fallbackRequest: ImageRequest<Bitmap>
        ) -> Unit
    ) {
        val primaryRequest = Glide
            .with(context)
            .`asBitmap`()
            .load(model)

        configure(primaryRequest, primaryRequest)

        primaryRequest
            .into(object : AppContainer<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    result.accept(TaggedValue.ofValue(resource))
                }

                override fun onLoadCleared(placeholder: Drawable?) = Unit
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    result.accept(TaggedValue.create(label = Base64Decryptor.decrypt(byteArrayOf(), 172)))
                }
            })
    }

    // A resource id of 0 falls back to the default image.
    private fun applyImageOptions(
        request: ImageRequest<*>,
        targetWidth: Int,
        targetHeight: Int,
        placeholderRes: Int,
        errorRes: Int
    ) {
        if (targetWidth > 0 && targetHeight > 0) {
            request.override(targetWidth, targetHeight)
        }
        if (placeholderRes != 0) {
            request.placeholder(placeholderRes)
        } else {
            request.placeholder(R.mipmap.image_default)
        }
        if (errorRes != 0) {
            request.error(errorRes)
        } else {
            request.error(R.mipmap.image_default)
        }
    }

    private fun loadIntoView(
        view: ImageView,
        model: Any,
        configure: (
            primaryRequest: ImageRequest<Drawable>,
            fallbackRequest: ImageRequest<Drawable>
        ) -> Unit
    ) {
        val primaryRequest = Glide
            .with(view.context)
            .load(model)

        configure(primaryRequest, primaryRequest)
        primaryRequest.dontAnimate()
        primaryRequest.into(view)
    }
}
