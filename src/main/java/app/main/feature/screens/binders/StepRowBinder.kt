/*
 * Fills a scan step row for a multitype list directly from the step item's title and running flag;
 * nothing in the row is clickable and nothing is kept between binds.
 */
package app.main.feature.screens.binders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import app.main.feature.screens.progress.AdLoaderFactory
import com.drakeet.multitype.ItemViewBinder
import com.lorbenix.android.R

/** One step of a scan: its title, with a spinner while it runs. */
class StepRowBinder : ItemViewBinder<AdLoaderFactory.StepItem, StepRowBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(inflater.inflate(R.layout.item_scan_step, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, item: AdLoaderFactory.StepItem) {
        holder.title.text = item.title
        // INVISIBLE rather than GONE keeps the spinner's space, so the title does not shift when a
        // step starts or ends.
        holder.progress.visibility = if (item.running) View.VISIBLE else View.INVISIBLE
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = ViewCompat.requireViewById(view, R.id.item_title)
        val progress: ProgressBar = ViewCompat.requireViewById(view, R.id.item_progress)
    }
}
