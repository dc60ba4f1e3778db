/*
 * Provides list rows for MediaItem entries. Each row is inflated from one layout and wrapped in
 * ItemViewHolder, whose bind passes the item's subtitle2 through a chain of calls that starts and
 * ends with the row's image view.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.media.model.MediaItem
import app.ui.base3.BindingListAdapter
import app.ui.binding.ItemBinding
import app.ui.text.spans.DisplayHelper
import com.lorbenix.android.R
import oOO0o0oo.oo0OoOo0.oO0oOOO0.oOO0o0oo_2
import oOO0o0oo.oo0OoOo0.oO0oOOO0.O000O.oOoo0oO_2
import oOO0o0oo.oo0OoOo0.oO0oOOO0.oo00oOOO.O0O00.oOO0o0oo.o00Oo0Oo
import oOO0o0oo.oo0OoOo0.oO0oOOO0.oo00oOOO.O0O00.oOO0o0oo.oOOo0oOo_2

class ItemAdapter : BindingListAdapter<MediaItem>() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row itself; the parent is
        // still passed so the row's layout params resolve against it.
        val view = inflater.inflate(R.layout.kkq, parent, false)
        return ItemViewHolder(view)
    }

    inner class ItemViewHolder(view: View) : BindingViewHolder<MediaItem, ItemBinding>(view) {
        override fun bind(data: MediaItem) {
            // The 8 dp value is converted to pixels for the current screen density before it goes
            // into the chain, while 0.5f is passed as given.
            oOO0o0oo_2.o00Oo0Oo(binding.image).oOOo0oOo().oO0oOOO0(
                oOoo0oO_2().o0o0OoOo(
                    oOOo0oOo_2(),
                    o00Oo0Oo(DisplayHelper.dpToPx(8f))
                )
            ).oo0ooO0o(
                data.subtitle2
            ).oooo0o(0.5f).ooO0o0o0(binding.image)
        }
    }
}
