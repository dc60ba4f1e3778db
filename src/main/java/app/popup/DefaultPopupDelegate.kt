package app.popup

import android.content.Context
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.config.network.Banner
import app.config.network.SelectionData
import app.download.model.Acceptor
import com.valvalia.SessionActivity

/**
 * What a feature does where it has nothing of its own: its flow runs in [SessionActivity], it has no
 * animation (an empty [Banner]) and its three steps have nothing to show, so each lets the flow go on.
 */
class DefaultPopupDelegate : PopupHost {

    private val none = Banner("", 0, null, null, null)

    override fun getContentView(): Banner = none

    override fun getSecondaryView(): Banner = none

    override fun getFooterView(): Banner = none

    override fun attach(context: Context, options: SelectionData) {
        SessionActivity.start(context, options)
    }

    override fun showDialog(actParent: FragmentActivity, root: ViewGroup, onShown: Acceptor<Boolean>) {
        onShown.accept(true)
    }

    override fun showAnimated(actParent: FragmentActivity, root: ViewGroup, onShown: Acceptor<Boolean>) {
        onShown.accept(true)
    }

    override fun hideDialog(actParent: FragmentActivity, rootView: ViewGroup, result: Acceptor<Boolean>) {
        result.accept(true)
    }
}
