/*
 * Shows the current time and date, refreshes them when a matching broadcast arrives, fills two
 * slots with the first and last visible widget items, and lets a tap on the title request pinning
 * a widget. initViews runs setup in a fixed order: time text, then receiver, click handler and
 * item slots. Each MineItem use is obtained the same way through ServiceRouter, with the alias
 * applied only when non-empty. The view model is scoped to the hosting activity, so fragments of
 * that activity share it.
 */
package mine.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.base.ui.BaseFragment
import app.container.AppUtils
import app.router.impl.RouterServiceImpl
import app.binding3.widget.pin.MineItem
import app.fragment.Logger2
import app.desk.mine.ui.databinding.MineBinding
import app.core.service.locator.ServiceLocator as ServiceRouter
import app.decode.Base64Decryptor
import app.binding2.DateUtils
import app.binding2.WidgetHelper
import com.didi.drouter.annotation.Router
import com.lorbenix.android.R
import java.util.Calendar

@Router(path = "/desk/mine/fragment")
class MineFragment : BaseFragment<MineBinding, RouterServiceImpl>(R.layout.r90) {

    // Service looked up through the router; the alias stays empty
    private val widgetService: MineItem? by lazy {
        val alias = ""
        val request = ServiceRouter.build(byteArrayOf(), 91, alias, MineItem::class.java)
        if (alias.isNotEmpty()) {
            request.options.alias = alias
        }
        request.getService() as MineItem?
    }

    /**
     * requireActivity throws if the fragment is not attached, so this must run only while a host
     * activity exists.
     */
    override fun createViewModel(): RouterServiceImpl {
        return ViewModelProvider(requireActivity()).get(RouterServiceImpl::class.java)
    }

    override fun initViews() {

        showCurrentTime()
        registerTimeReceiver()
        setupClickHandler()
        bindItems()

    }

    private fun bindItems() {

        val visibleItems = WidgetHelper.getVisibleItems()

        // With no visible items, the labels and icons keep their layout values and only a debug
        // line is logged.
        if (visibleItems.isNotEmpty()) {
            // The count is appended to the decoded text, so three items log that text followed by
            // 3.
            Logger2.logDebug(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 56) + "${visibleItems.size}")

            // With a single visible item, first and last are the same object, so both slots show
            // that one item.
            val firstItem = visibleItems.first()
            binding.root.findViewById<TextView>(R.id.k01).text = firstItem.name
            binding.root.findViewById<ImageView>(R.id.rit).setImageResource(firstItem.iconRes)

            val lastItem = visibleItems.last()
            binding.root.findViewById<TextView>(R.id.deb).text = lastItem.name
            binding.root.findViewById<ImageView>(R.id.vvh).setImageResource(lastItem.iconRes)

        } else {
            Logger2.logDebug(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 190))
        }
    }

    private fun setupClickHandler() {
        // If the lazy lookup found no service, the tap does nothing. If widgets already exist, a
        // toast is shown and no pin is requested.
        AppUtils.onThrottledClick(binding.titleView) { view ->
            if (widgetService == null) {
                return@onThrottledClick
            }
            val service = widgetService!!
            if (service.hasWidgets(view.context)) {
                AppUtils.showToast(getString(R.string.wo4))
                return@onThrottledClick
            }

            val alias = ""
            // The pin request uses a fresh lookup rather than the cached widgetService.
            val request = ServiceRouter.build(byteArrayOf(), 91, alias, MineItem::class.java)
            if (alias.isNotEmpty()) {
                request.options.alias = alias
            }
            val isValid = (request.getService() as MineItem?)?.requestPinWidget(view.context)
            // Only an explicit false shows the failure toast. A missing service yields null, and
            // nothing is shown.
            if (isValid == false) {
                AppUtils.showToast(getString(R.string.bys))
            }
        }
    }

    private fun showCurrentTime() {
        // Both labels format one timestamp, so the time and the date cannot come from two
        // different reads.
        val currentTime = Calendar.getInstance().time.time
        binding.root.findViewById<TextView>(R.id.kj2).text = DateUtils.formatTimestamp(currentTime)
        binding.root.findViewById<TextView>(R.id.kfs).text = DateUtils.formatDate(currentTime)
    }

    private fun registerTimeReceiver() {
        val filter = IntentFilter().apply {
            addAction(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 119))
        }
        // When the fragment has no context, the safe call skips registration entirely.
        context?.registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                when (intent.action) {
                    // showCurrentTime runs only when the action equals this decoded value. Any
                    // other action is ignored.
                    Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 96) -> {
                        showCurrentTime()
                    }
                }
            }
        }, filter)
    }

    override fun onFirstResume() {
        super.onFirstResume()
        val alias = ""
        val request = ServiceRouter.build(byteArrayOf(), 91, alias, MineItem::class.java)
        if (alias.isNotEmpty()) {
            request.options.alias = alias
        }
        (request.getService() as MineItem?)?.run {
            this.hasWidgets(requireContext())
        }
    }
}
