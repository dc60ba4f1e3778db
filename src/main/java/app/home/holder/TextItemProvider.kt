/*
 * Supplies the list row of view type 1. It sets the item's label as the title and loads the item's
 * position value into the image view without transforms. The title colour is chosen by comparing
 * the label with a decoded string.
 */
package app.home.holder

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.adapter.provider.ItemProvider
import app.databinding6.ImageTextBinding
import app.decode.Base64Decryptor
import com.bumptech.glide.Glide as ImageLoader
import app.save.model.SaveTarget
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorbenix.android.R

class TextItemProvider : ItemProvider<SaveTarget>(){


    override fun convert(holder: BaseViewHolder, data: SaveTarget) {
        val binding = holder.getBinding<ImageTextBinding>()
        if (binding != null) {
            // The title is set on every bind, so a recycled row never keeps the previous item's
            // title.
            binding.titleText.text = data.label

            // Unlike the view type 2 and 3 rows, this load applies no crop or rounding.
            ImageLoader.with(binding.imageView)
                .load(data.position)
                .into(binding.imageView)


            // One specific label is shown in black, all others in white
            if (Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 234) == data.label){
                binding.titleText.setTextColor(Color.BLACK)
            }else{
                // White is set explicitly so that a recycled row which last showed the black label
                // does not stay black.
                binding.titleText.setTextColor(Color.WHITE)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Inflating through DataBindingUtil attaches the binding to the root view, which lets
        // convert retrieve it from the holder.
        val binding:ImageTextBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), getLayoutId(), parent, false)
        return BaseDataBindingHolder<ImageTextBinding>(binding.root)
    }

    override fun getItemViewType(): Int {
       return 1
    }

    override fun getLayoutId(): Int {
        return R.layout.is0
    }
}
