package app.ui.list.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ads.startup.onClick
import app.databinding2.ItemBinding
import app.decode.Base64Decryptor
import app.ticket.catalog.item.CatalogItem
import app.ui.base3.BindingListAdapter
import app.ui.list.settings.ListSettings
import app.ui.text.spans.StringLookup
import com.lorbenix.android.R
import com.t.n.StringDecoder
import imageloader.view.ext.loadImage

class ItemListAdapter :
    BindingListAdapter<CatalogItem>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.rej, group, false)
        return ItemViewHolder(view)
    }

    inner class ItemViewHolder(view: View) :
        BindingViewHolder<CatalogItem, ItemBinding>(view) {

        init {
            view.onClick {
                clickListener?.onItemClick(
                    it, layoutPosition,
                    adapter.items[layoutPosition] as CatalogItem
                )
            }
        }

        override fun bind(item: CatalogItem) {
            // Load the item image and title, then colour the item by its type
            with(binding.image) {
                loadImage(item.image)
                binding.title.text = item.title
                when (item.type) {
                    101 -> {
                        binding.title.text = item.title
                        binding.container.setBackgroundColor(
                            Color.parseColor(StringDecoder.decode(byteArrayOf(), 161))
                        )
                    }

                    102 -> {
                        binding.title.text = item.title
                        binding.container.setBackgroundColor(
                            Color.parseColor(StringDecoder.decode(byteArrayOf(), 23))
                        )
                    }

                    104 -> {
                        binding.title.text = item.title
                        binding.container.setBackgroundColor(
                            Color.parseColor(Base64Decryptor.decodeBase64Decrypt(
                                byteArrayOf(), 226))
                        )
                    }

                    105 -> {
                        binding.title.text = item.title
                        binding.container.setBackgroundColor(
                            Color.parseColor(Base64Decryptor.decodeBase64Decrypt(
                                byteArrayOf(), 18))
                        )
                    }

                    107 -> {
                        binding.title.text = item.title
                        binding.container.setBackgroundColor(
                            Color.parseColor(Base64Decryptor.decodeBase64Decrypt(
                                byteArrayOf(), 215))
                        )
                    }

                    108 -> {
                        binding.title.text = item.title
                        binding.container.setBackgroundColor(
                            Color.parseColor(Base64Decryptor.decodeBase64Decrypt(
                                byteArrayOf(), 185))
                        )
                    }

                    111 -> {
                        binding.container.setBackgroundColor(
                            Color.parseColor(StringDecoder.decode(byteArrayOf(), 159))
                        )
                    }

                    211 -> {
                        binding.container.setBackgroundColor(
                            Color.parseColor(Base64Decryptor.decodeBase64Decrypt(
                                byteArrayOf(), 149))
                        )
                    }

                    311 -> {
                        binding.container.setBackgroundColor(
                            Color.parseColor(StringDecoder.decode(byteArrayOf(), 122))
                        )
                    }

                    411 -> {
                        binding.container.setBackgroundColor(
                            Color.parseColor(StringDecoder.decode(byteArrayOf(), 160))
                        )
                    }

                    511 -> {
                        binding.container.setBackgroundColor(
                            Color.parseColor(Base64Decryptor.decodeBase64Decrypt(
                                byteArrayOf(), 56))
                        )
                        // Show the item's own image only when enabled, else the default drawable
                        if (ListSettings.showItemImages()) {
                            loadImage(item.image)
                        } else {
                            loadImage(R.drawable.ov_)
                        }
                    }

                    611 -> {
                        binding.container.setBackgroundColor(
                            Color.parseColor(Base64Decryptor.decodeBase64Decrypt(
                                byteArrayOf(), 82))
                        )
                    }

                    711 -> {
                        binding.container.setBackgroundColor(
                            Color.parseColor(Base64Decryptor.decodeBase64Decrypt(
                                byteArrayOf(), 116))
                        )
                    }

                    811 -> {
                        binding.container.setBackgroundColor(
                            Color.parseColor(Base64Decryptor.decodeBase64Decrypt(
                                byteArrayOf(), 4))
                        )
                    }

                    else -> {
                        binding.title.text = StringLookup.getString2(R.string.pvr)
                        binding.container.setBackgroundColor(
                            Color.parseColor(Base64Decryptor.decodeBase64Decrypt(
                                byteArrayOf(), 24))
                        )
                    }
                }
            }
        }
    }
}
