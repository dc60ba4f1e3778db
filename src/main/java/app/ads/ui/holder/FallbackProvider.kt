/*
 * Inflates a row layout into a DataSource holder, whose bind copies each AuthToken's secret field
 * into the row's text view; no click handling is set up.
 */
package app.ads.ui.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.base3.BindingListAdapter
import app.ads.ui.databinding.FallbackBinding
import app.config.network.AuthToken
import com.lorbenix.android.R

/**
 * Adapter showing one text line for each [AuthToken].
 */
class FallbackProvider : BindingListAdapter<AuthToken>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): DataSource {
        val view = inflater.inflate(R.layout.ef1, parent, false)
        return DataSource(view)
    }

    inner class DataSource(view: View) : BindingViewHolder<AuthToken, FallbackBinding>(view) {

        /**
         * The text is overwritten on every bind, so a recycled holder never keeps the previous
         * token's value.
         */
        override fun bind(item: AuthToken) {
            binding.textView.text = item.secret
        }
    }
}
