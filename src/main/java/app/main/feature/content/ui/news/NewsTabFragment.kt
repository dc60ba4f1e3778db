/*
 * Hosts a news widget in a child container and shows a loading view until the SDK reports it is
 * ready. initData reads the tab index and name from the arguments, shows the loading view and asks
 * the view model to load the tab id, which starts the SDK. initViews observes
 * DpSdkInitializer.initResult: true hides the loading view and adds the widget fragment, and false
 * calls init again with the view model's tabId. newInstance builds the argument bundle.
 */
package app.main.feature.content.ui.news

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.guard.strings.codec.cipher.StringCipher
import app.ui.binding3.BindingFragment
import app.network.util.FragmentSwitcher
import app.main.feature.content.databinding.NewsTabBinding
import app.dispatch.DpSdkInitializer
import com.lorbenix.android.R
import com.t.n.StringDecoder

class NewsTabFragment : BindingFragment<NewsTabBinding, NewsTabViewModel>() {

    private var tabIndex = 0
    private var tabName = ""

    override val layoutId: Int
        get() {
            return R.layout.gwj
        }

    override fun initViews() {
        // Using viewLifecycleOwner ties the observer to the view, so callbacks stop when the view
        // is destroyed and a new view registers its own observer.
        DpSdkInitializer.initResult.observe(viewLifecycleOwner, ::onLoginChanged)
    }

    override fun initListeners() {

    }

    override fun initData() {
        // When there are no arguments, the current tabIndex (0 by default) is kept; the index
        // later chooses between the one-tab and multi-tab widgets.
        tabIndex = arguments?.getInt(StringCipher.decode(byteArrayOf(), 243), tabIndex) ?: tabIndex
        tabName = arguments?.getString(StringDecoder.decode(byteArrayOf(), 173), "") ?: ""

        binding.loadingView.visibility = View.VISIBLE

        viewModel.loadTabId()
    }

    // Shows the news widget once the SDK is ready, otherwise starts the SDK again
    private fun onLoginChanged(status: Boolean) {
        if (status) {
            addTabFragment()
        } else {
            // tabId stays null until loadTabId resolves it, so a false result that arrives earlier
            // calls init with null.
            DpSdkInitializer.init(requireContext(), viewModel.tabId)
        }
    }

    private fun addTabFragment() {
        binding.loadingView.visibility = View.GONE
        // Each call builds a new widget fragment, so every true result adds another child into
        // R.id.org.
        val tabFragment = viewModel.createTabFragment(tabIndex)
        FragmentSwitcher.addFragment(childFragmentManager, tabFragment, R.id.org)
    }

    override fun createViewModel(): NewsTabViewModel {
        return ViewModelProvider(this).get(NewsTabViewModel::class.java)
    }

    companion object {

        @JvmField
        val TAG: String = StringCipher.decode(byteArrayOf(), 168)
        private val LOG_TAG: String = StringCipher.decode(byteArrayOf(), 202)
        private val SDK_TAG: String = StringDecoder.decode(byteArrayOf(), 121)

        /**
         * Puts the index and name into a Bundle under the keys given here, and sets it as the
         * fragment's arguments.
         */
        fun newInstance(index: Int, name: String): NewsTabFragment {
            val args = Bundle()
            args.putInt(StringCipher.decode(byteArrayOf(), 164), index)
            args.putString(StringCipher.decode(byteArrayOf(), 224), name)

            val fragment = NewsTabFragment()
            fragment.arguments = args

            return fragment
        }
    }
}
