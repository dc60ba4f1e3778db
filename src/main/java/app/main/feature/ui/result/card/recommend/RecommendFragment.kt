/*
 * Lists, as rows in a plain RecyclerView, the features the current one recommends that are
 * registered with FeatureManager, in the order of its code list. The current feature comes from
 * the AnimationViewModel shared at activity scope. Each row is a TextView with the feature's icon
 * and name, and a tap calls checkAndRequest for that feature.
 */
package app.main.feature.ui.result.card.recommend

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.lottie.player.AnimationViewModel
import app.lottie.player.ViewModelFactory
import app.popup.FeatureController
import app.popup.FeatureManager

/**
 * The result page's recommendations: the features the current one recommends ([FeatureController.getDefaultCodes]),
 * each a row with its icon and name; a tap runs that feature.
 */
class RecommendFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply {
            layoutManager = LinearLayoutManager(inflater.context)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the activity, so it is the same instance that other fragments of that activity
        // get.
        val current = ViewModelProvider(requireActivity(), ViewModelFactory())[AnimationViewModel::class.java]
            .requireCurrentItem()
        val features = FeatureManager.getInstance().features
        // A null code list gives no rows, and codes with no registered feature are skipped.
        val items = current.getDefaultCodes().orEmpty().mapNotNull { features[it] }
        (view as RecyclerView).adapter = FeatureAdapter(items)
    }

    private class FeatureAdapter(private val items: List<FeatureController>) : RecyclerView.Adapter<FeatureAdapter.Row>() {

        class Row(val text: TextView) : RecyclerView.ViewHolder(text)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Row {
            /**
             * 16 dp in pixels: with density 2.0 this is 32.
             */
            val padding = (16 * parent.resources.displayMetrics.density).toInt()
            return Row(TextView(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                gravity = Gravity.CENTER_VERTICAL
                compoundDrawablePadding = padding
                setPadding(padding, padding, padding, padding)
            })
        }

        override fun onBindViewHolder(holder: Row, position: Int) {
            val feature = items[position]
            holder.text.text = feature.getDisplayName()
            // The icon goes at the start edge, which is the left in left-to-right layouts, at its
            // own size.
            holder.text.setCompoundDrawablesRelativeWithIntrinsicBounds(feature.getIconRes(), 0, 0, 0)
            holder.text.setOnClickListener { feature.checkAndRequest(it.context) }
        }

        override fun getItemCount(): Int = items.size
    }
}
