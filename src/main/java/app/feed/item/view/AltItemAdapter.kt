/*
 * Supplies one row layout for the shared ListItemHolder bind flow. onCreateViewHolder inflates
 * R.layout.qj7 into an AltItemViewHolder, whose overrides tell the base bind which binding views
 * fill which slots. Subtitle, description and thumbnail keep the base null, so bind skips them.
 */
package app.feed.item.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.generated.layouts.HeaderBinding as NativeAdCompactBinding
import app.download.model.Acceptor
import app.fetch.request.FetchRequest
import app.sync.state.TaggedValue
import com.lorbenix.android.R

internal class AltItemAdapter(
    private val provider: Acceptor<TaggedValue<FetchRequest>>
) : ListItemHolder() {
    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        return AltItemViewHolder(
            inflater.inflate(
                R.layout.qj7,
                parent,
                false
            )
        )
    }

    inner class AltItemViewHolder(
        view: View
    ) : ListItemHolder.BindingHolder<NativeAdCompactBinding>(view) {

        override fun getProvider(): Acceptor<TaggedValue<FetchRequest>>? {
            // Returns the adapter's non-null provider, and the footer below is the binding root,
            // so every bind of a state that is not disposed ends in attachView.
            return provider
        }

        override fun getTitleView(): TextView? {
            return binding.title
        }

        override fun getContentGroup(): ViewGroup? {
            return binding.mediaContainer
        }

        override fun getImageView(): ImageView? {
            return binding.logo
        }

        override fun getOverlayView(): View? {
            return binding.markView
        }

        override fun getFooterGroup(): ViewGroup? {
            return binding.root as ViewGroup
        }

        override fun getClickView(): View? {
            return binding.closeView
        }
    }
}
