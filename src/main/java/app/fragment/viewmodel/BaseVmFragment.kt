/*
 * Shows a fragment obtained from an activity-scoped view model inside a result layout, keyed by a
 * source key that each subclass supplies. When the page loads, it logs the key, shows the loading
 * indicator and asks the view model for a fragment. The callback either adds the returned fragment
 * to the container through the child fragment manager, or keeps the indicator visible and shows
 * the result's label. Subclasses decide at inflation whether the content view is visible. Views
 * looked up by id are cached until the view is destroyed.
 */
package app.fragment.viewmodel

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.actions.DebugLog
import app.actions.FragmentNavigator
import app.base.ui2.BindingFragment
import app.download.model.TaggedValue
import app.ui.binding2.ResultBinding
import com.t.n.StringDecoder

abstract class BaseVmFragment : BindingFragment<ResultBinding>() {

    /**
     * The provider is scoped to the activity, so every fragment of this type in the same activity
     * shares one view model instance.
     */
    private val vm by lazy {
        ViewModelProvider(requireActivity())[FragmentLoaderViewModel::class.java]
    }

    abstract fun getSourceKey(): String

    open fun isContentVisible(): Boolean {
        return false
    }

    /**
     * A null result and a null payload both take the else branch, and a null result leaves the
     * message text empty.
     */
    private fun showResult(result: TaggedValue<Fragment?>?) {
        val fragment = result?.payload
        if (fragment != null) {
            hideLoading()
            FragmentNavigator.addFragment(childFragmentManager, fragment, binding.container.id)
        } else {
            showLoading()
            binding.placeholder.visibility = View.GONE
            binding.messageText.text = result?.label ?: ""
        }
    }

    private fun showLoading() {
        binding.loading.visibility = View.VISIBLE
    }

    private fun hideLoading() {
        binding.loading.visibility = View.GONE
    }

    private fun loadData() {
        DebugLog.logWarning(
            StringDecoder.decode(byteArrayOf(), 108),
            StringDecoder.decode(byteArrayOf(), 107) + getSourceKey()
        )
        showLoading()
        vm.requestFragment(requireActivity(), getSourceKey()) {
            showResult(it)
        }
    }

    // ====== LIFE CYLE ======
    override fun onPageLoad() {
        super.onPageLoad()
        loadData()
    }

    // ===== BINDING =====
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ResultBinding {
        val binding = ResultBinding.inflate(inflater, container, false)
        if (isContentVisible()) {
            binding.contentView.visibility = View.VISIBLE
        } else {
            binding.contentView.visibility = View.GONE
        }

        return binding
    }

    @JvmField
    var viewCache14: MutableMap<Int, View> = LinkedHashMap()

    /**
     * A miss is looked up in the current view and stored only when found, so an id that is absent
     * now is searched again on the next call.
     */
    override fun findCachedView(id: Int): View? {
        var v = viewCache14[id]

        if (v == null) {
            v = view?.findViewById(id)
            if (v != null) {
                viewCache14[id] = v
            }
        }

        return v
    }

    override fun clearViewCache() = viewCache14.clear()

    /**
     * Clearing here stops the cache from holding views of the hierarchy that was just destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    companion object {
        @JvmField
        val KEY_ARG: String = StringDecoder.decode(byteArrayOf(), 52)
    }
}
