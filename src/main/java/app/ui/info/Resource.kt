/*
 * Hosts an info screen whose view is inflated from a generated binding. After the activity is
 * created, it embeds the first tab fragment from the shared host, shows or hides the info view
 * from a boolean argument, and wires two click handlers that both finish the activity. The tapped
 * `surfaceBound` view first hands an intent to the app's component provider. Build it through
 * `newInstance` so the argument is present.
 */
package app.ui.info

import android.net.Uri
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.lorbenix.android.R
import com.text.codec.StringDecoder

import app.decode.TextDecoder
import app.fetch.support.ComponentProvider
import app.fragment.router.TabFragmentHost
import app.lifecycle.bridge.binding.FragmentInfoBinding
import app.strings.StringTable
import app.base.ui2.AppResources
import app.base.ui2.BindingFragment

class Resource : BindingFragment<FragmentInfoBinding>() {
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentInfoBinding {
        // Passes false for attaching, since the fragment manager adds the returned view to the
        // container itself.
        return FragmentInfoBinding.inflate(inflater, container, false)
    }

    companion object {
        val TAG: String = StringTable.tag()

        // Never read.
        private val spareKey: String = StringDecoder.decode(byteArrayOf(), 58)

        @JvmStatic
        fun newInstance(withInfo: Boolean): Resource {
            return Resource().apply {
                arguments = Bundle().apply {
                    // The key is built by the same decode call as the read in `onActivityCreated`,
                    // so both sides use one key.
                    putBoolean(StringDecoder.decode(byteArrayOf(), 210), withInfo)
                }
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val mainFragment: Fragment? =
            TabFragmentHost.getInstance().createFragmentAt(0, StringDecoder.decode(byteArrayOf(), 7))
        // A null result adds nothing. `commitAllowingStateLoss` still commits after state is
        // saved, so this addition may not survive a restore.
        if (mainFragment != null) childFragmentManager
            .beginTransaction()
            .add(
                R.id.n7q,
                mainFragment,
                StringDecoder.decode(byteArrayOf(), 235)
            )
            .commitAllowingStateLoss()
        binding.eglSurface.setOnClickListener {
            requireActivity().finish()
        }
        // Missing arguments or a missing key both give false, which hides the info view.
        val hasInfo = this.arguments?.getBoolean(StringDecoder.decode(byteArrayOf(), 210), false) ?: false
        binding.infoView.visibility = if (hasInfo) View.VISIBLE else View.GONE
        binding.surfaceBound.setOnClickListener {
            val appInitializer = AppResources.state.appContext
            // If the app context is not a `ComponentProvider`, the click does nothing and the
            // activity stays open.
            val appOpenedHandler = if (appInitializer is ComponentProvider) appInitializer else null
            if (appOpenedHandler != null) {
                val intent = Intent().apply {
                    data = Uri.parse(TextDecoder.decode(byteArrayOf(), 119))
                }
                appOpenedHandler.appInfo.resolveIntent(
                    requireContext(),
                    intent
                )
                requireActivity().finish()
            }
        }
    }

    /**
     * Only delegates to the base class and adds no cleanup of its own.
     */
    override fun clearViewCache() {
        super.clearViewCache()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
