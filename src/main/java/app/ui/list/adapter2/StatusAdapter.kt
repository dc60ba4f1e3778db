/*
 * Binds each Step to a status row in a MultiType list, showing the step's name and either an icon
 * or a progress bar. Rows are inflated once per holder, and the holder finds its three views once.
 * Every bind sets both visibilities, so a recycled row never keeps the previous item's state.
 */
package app.ui.list.adapter2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lorbenix.android.R

import com.drakeet.multitype.ItemViewBinder as AsyncListAdapter
import app.flow.step.Step

class StatusAdapter : AsyncListAdapter<Step, StatusAdapter.StatusHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): StatusHolder {
        val view = inflater.inflate(R.layout.cin, parent, false)
        return StatusHolder(view)
    }

    override fun onBindViewHolder(holder: StatusHolder, item: Step) {
        holder.titleText.setText(item.name)
        // only state 3 shows the icon; every other state shows the progress bar
        when (item.state){
            // Each branch sets both views because holders are reused. For example, a holder last
            // bound to a state-3 step and now bound to a state-2 step gets its icon hidden again.
            2 ->  {
                holder.iconView.visibility = View.GONE
                holder.progressBar.visibility = View.VISIBLE
            }
            3 -> {
                holder.iconView.visibility = View.VISIBLE
                holder.progressBar.visibility = View.GONE
            }
            else -> {
                holder.iconView.visibility = View.GONE
                holder.progressBar.visibility = View.VISIBLE
            }
        }
    }

    inner class StatusHolder(view: View) : RecyclerView.ViewHolder(view) {
        val titleText: TextView = view.findViewById(R.id.x35)
        val iconView: ImageView = view.findViewById(R.id.cee)
        val progressBar: ProgressBar = view.findViewById(R.id.kfq)
    }

}
