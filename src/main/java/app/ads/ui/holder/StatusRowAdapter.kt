/*
 * Shows SuspendAction rows in a RecyclerView, each with the item's name as its title and a loading
 * or result view chosen by its numeric state.
 */
package app.ads.ui.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.base3.BindingListAdapter
import app.main.feature.databinding.StatusRowBinding
import app.config.network.SuspendAction
import com.lorbenix.android.R

class StatusRowAdapter : BindingListAdapter<SuspendAction>() {
    /**
     * Inflates with attachToRoot false, so RecyclerView adds the row to the parent itself.
     */
    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        return StatusRowViewHolder(
            inflater.inflate(
                R.layout.tqp,
                parent,
                false
            )
        )
    }

    inner class StatusRowViewHolder(view: View) :
        BindingViewHolder<SuspendAction, StatusRowBinding>(view) {

        override fun bind(item: SuspendAction) {
            // This holder sets no click listener, so these rows only display state.
            binding.title.setText(item.name)
            // state 3 shows the loading view, state 2 the result view, any other state neither
            when (item.state) {
                3 -> {
                    binding.loadingView.visibility = View.VISIBLE
                    binding.resultView.visibility = View.GONE
                }

                2 -> {
                    binding.loadingView.visibility = View.GONE
                    binding.resultView.visibility = View.VISIBLE
                }

                else -> {
                    binding.loadingView.visibility = View.GONE
                    binding.resultView.visibility = View.GONE
                }
            }
        }
    }
}
