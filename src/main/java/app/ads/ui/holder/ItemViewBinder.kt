package app.ads.ui.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.config.network.AuthToken
import app.databinding2.ChoiceBinding
import app.ui.base3.BindingListAdapter
import com.lorbenix.android.R

class ItemViewBinder : BindingListAdapter<AuthToken>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ChoiceViewHolder {
        val view = inflater.inflate(R.layout.yrq, parent, false)
        return ChoiceViewHolder(view)
    }

    inner class ChoiceViewHolder(view: View) : BindingViewHolder<AuthToken, ChoiceBinding>(view) {
        override fun bind(item: AuthToken) {
            binding.textView.text = item.secret
        }
    }
}
