/*
 * Shows ChecklistItem rows in a RecyclerView, each with its title as the label and one of two
 * icons chosen by whether the item is selected.
 */
package app.ads.ui.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.base3.BindingListAdapter
import app.main.feature.databinding.ToggleBinding
import app.cache.ui.clear.ChecklistFragment.ChecklistItem
import com.lorbenix.android.R

class ToggleItemAdapter : BindingListAdapter<ChecklistItem>() {
    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        return ToggleViewHolder(inflater.inflate(R.layout.vlf, parent, false))
    }

    inner class ToggleViewHolder(view: View) :
        BindingViewHolder<ChecklistItem, ToggleBinding>(view) {

        override fun bind(item: ChecklistItem) {
            binding.label.setText(item.title)
            // The icon is set in both branches, so a recycled row never keeps the previous item's
            // selection icon.
            if (item.isSelected) {
                binding.icon.setImageResource(R.drawable.ikh)
            } else {
                binding.icon.setImageResource(R.drawable.o9r)
            }
        }
    }
}
