/*
 * Supplies the list row of view type 3. It inflates an image layout and loads the item's position
 * value into its image view through Glide, center-cropped and then rounded.
 */
package app.home.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.adapter.provider.ItemProvider
import app.databinding6.ImageBaseBinding
import com.bumptech.glide.Glide as ImageLoader
import com.bumptech.glide.load.resource.bitmap.CenterCrop as CenterCropTransformation
import com.bumptech.glide.load.resource.bitmap.RoundedCorners as ImageTransform
import app.save.model.SaveTarget
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorbenix.android.R

class ImageItemProvider : ItemProvider<SaveTarget>(){


    override fun convert(holder: BaseViewHolder, data: SaveTarget) {
        val binding = holder.getBinding<ImageBaseBinding>()

        if (binding != null) {
            // Glide.with(view) ties the request to the view's host, and into() replaces any
            // request still pending on a recycled view. The transforms apply in order, so 20-pixel
            // corners are rounded on the already cropped bitmap.
            ImageLoader.with(binding.imageView)
                .load(data.position)
                .transform(CenterCropTransformation(),ImageTransform(20))
                .into(binding.imageView)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // The binding is created here so that getBinding in convert can find it on the row view
        // later.
        val binding:ImageBaseBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), getLayoutId(), parent, false)
        return BaseDataBindingHolder<ImageBaseBinding>(binding.root)
    }

    override fun getItemViewType(): Int {
       return 3
    }

    override fun getLayoutId(): Int {
        return R.layout.s2o
    }
}
