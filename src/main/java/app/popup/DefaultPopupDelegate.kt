package app.popup

import android.content.Context
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.config.network.Banner
import app.config.network.SelectionData
import app.actions.FragmentNavigator
import app.download.model.Acceptor
import app.ui.exitconfirm.ExitConfirmFragment
import com.valvalia.SessionActivity

/**
 * What a feature does where it has nothing of its own: its flow runs in [SessionActivity], it has no
 * animation (an empty [Banner]), its first two steps have nothing to show, so each lets the flow go on, and its
 * last step is the result page ([ExitConfirmFragment]), which the user leaves.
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
        FragmentNavigator.addTask(actParent.supportFragmentManager, ExitConfirmFragment.create(result), rootView.id)
    }
}
