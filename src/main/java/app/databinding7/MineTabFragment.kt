/*
 * Shows a menu list routed at /mine/tab, and on first resume it may also place a child fragment in
 * a container. The recycler view uses an InfoItemProvider as its adapter and four PopupConfig rows
 * as its items. ItemClickHandler forwards each row click to that row's own onClick lambda. Because
 * the rows are built lazily in initViews, their lambdas call requireActivity or FeatureManager
 * only when a row is clicked.
 */
package app.databinding7

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.ui.BaseFragment
import app.container.AppUtils
import app.router.impl.BaseViewModel
import app.common.core.feature.FeatureManager
import app.fragment.AppContextHolder
import app.fragment.FragmentUtils
import app.fragment.Logger2
import app.binding.mapper2.ItemBindingPlaceholder
import app.info.adapter.InfoItemProvider
import app.menu.service.config.PopupConfig
import app.decode.Base64Decryptor
import app.databinding.views.BaseRecyclerBinding
import com.didi.drouter.annotation.Router
import com.lorbenix.android.R
import com.t.n.StringDecoder

@Router(path = "/mine/tab")
class MineTabFragment : BaseFragment<BaseRecyclerBinding, BaseViewModel>(R.layout.p1y) {

    /**
     * Built on first use; the adapter getter returns this same instance.
     */
    private val headerItem by lazy {
        InfoItemProvider(R.layout.nhj)
    }

    /**
     * List order is display order; the rows differ only in label and click action.
     */
    private val menuItems by lazy {
        arrayListOf(
            PopupConfig(
                ITEM_TYPE_DEFAULT,
                StringDecoder.decode(byteArrayOf(), 166),
                "",
                true,
                onClick = {
                    val context = requireActivity()
                    AppUtils.storeAndOpen(
                        context,
                        Base64Decryptor.decrypt(byteArrayOf(), 115)
                    )
                }
            ),
            PopupConfig(
                ITEM_TYPE_DEFAULT,
                Base64Decryptor.decrypt(byteArrayOf(), 14),
                "",
                true,
                onClick = {
                    FeatureManager.showConsentNotice()
                }
            ),
            PopupConfig(
                ITEM_TYPE_DEFAULT,
                AppContextHolder.application.resources.getString(R.string.cw4),
                "",
                true,
                onClick = {
                    FeatureManager.showPrivacyNotice()
                }
            ),
            PopupConfig(
                ITEM_TYPE_DEFAULT,
                StringDecoder.decode(byteArrayOf(), 64),
                "",
                true,
                onClick = {
                    if ((FeatureManager.currentConfig()?.privacyStyle ?: -1) != -1) {
                        // Skips the page whenever privacyStyle is set: a style of 2 returns here,
                        // while a null config or style becomes -1 and falls through.
                        return@PopupConfig
                    }
                    val url = FeatureManager.currentConfig()?.privacyKey ?: ""
                    Logger2.logDebug(Base64Decryptor.decrypt(byteArrayOf(), 33) + url)
                    FeatureManager.currentConfig()?.openPrivacyPage(FragmentUtils.application, url)
                }
            )
        )
    }

    private val adapter get() = headerItem

    override fun onFirstResume() {
        super.onFirstResume()
        // Show the created child fragment in the container, otherwise hide the container
        val context = binding.root.getContext()
        // If createFragment returns null, the let block is skipped and the elvis branch hides the
        // container.
        AppUtils.createFragment(context, Base64Decryptor.decrypt(byteArrayOf(), 237))
            ?.let {
                // The container is made visible before the fragment is handed to the child manager
                // under the container's id.
                binding.container.visibility = View.VISIBLE
                FragmentUtils.removeFragmentById(
                    childFragmentManager,
                    binding.container.id,
                    it
                )
            } ?: let {
            // GONE removes the container from layout rather than leaving blank space.
            binding.container.visibility = View.GONE
        }
    }

    override fun createViewModel(): BaseViewModel {
        // Scoped to this fragment; ItemBindingPlaceholder must extend BaseViewModel for the return
        // type to hold.
        return ViewModelProvider(this).get(ItemBindingPlaceholder::class.java)
    }

    override fun initViews() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        // This first access to menuItems builds all four rows.
        adapter.setItems(menuItems)
        // The handler casts each item to PopupConfig, so only PopupConfig items may be set here.
        adapter.setItemClickListener(ItemClickHandler)
    }

    companion object {
        private const val ITEM_TYPE_DEFAULT = 0
    }
}
