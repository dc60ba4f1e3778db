/*
 * Hosts a set of tabs in a ViewPager2 paired with a TabLayout, and hands itself to a lazily
 * created presenter as the source of those views, the fragment manager and the lifecycle. onCreate
 * makes the bars transparent, inflates the binding and then builds tabs through setupTabs.
 * setupTabs loads the tab registry and a parsed payload before any refresh, and rebuilds tabs on
 * each state change. reload shows or hides the tab strip and swipe for the current tab count.
 * onResume reapplies a stored tab index through a resolved selector.
 */
package com.fenmelin

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.gson.GsonBuilder
import com.qq.e.base.IBase
import com.lorbenix.android.R
import com.text.codec.StringDecoder
import app.core.data.settings.config.ConfigKeys
import app.config.registry.ConfigRegistry
import app.core.data.settings.tabs.CacheStore as TabSelector
import app.feature.state.StateSource
import app.main.base.log.AppLogger
import app.model.bean.AdPayload
import app.model.bean.PageSlot
import app.model.bean.TabMetrics
import app.main.tabs.ext.logDebug
import app.tabs.host.TabHost
import app.tabs.host.TabItemView
import app.tabs2.TabBinder as AppContainer
import app.tabs2.TabRegistry
import app.tabs2.TabStateHolder
import app.main.tabs.tag.TabLogTag
import app.ui.tabs.view.TabView
import app.platform.base.core.host.ActivityHost
import app.base.task.AppHost
import app.service.core.request.ServiceRequest
import app.ui.databinding.tabs.TabsBinding
import app.actions.StatusBarUtils
import app.util.helper.outline.Helpers
import app.util.text.cipher.TextCipher

class MainTabActivity : AppCompatActivity(), TabHost, IBase, ActivityHost {

    companion object {
        @JvmField
        val EXTRA_KEY: String = TextCipher.decode(byteArrayOf(), 220)
    }

    private lateinit var binding: TabsBinding

    /**
     * Created on first access with this activity as host. That first access happens in setupTabs,
     * after onCreate has set binding, so the host getters never touch the lateinit field too
     * early.
     */
    private val presenterLazy by lazy { AppContainer(this) }
    private fun getPresenter(): AppContainer {
        val presenter = presenterLazy
        return presenter
    }

    /**
     * Supplies no slots here. reload counts tabs through the presenter's getTabSource instead.
     */
    override fun getTabs(): List<PageSlot> {
        return emptyList()
    }

    override fun getTabLayout(): TabLayout {
        return binding.tabLayout
    }

    override fun getViewPager(): ViewPager2 {
        // The limit is reapplied on every call, so each caller gets the pager with this setting.
        binding.viewPager.offscreenPageLimit = 5  // 预加载最近的 5 个 Tab
        return binding.viewPager
    }

    override fun getTabFragmentManager(): FragmentManager {
        return getSupportFragmentManager()
    }

    override fun getLifecycle2(): Lifecycle {
        return getLifecycle()
    }

    override fun reload() {
        val n = getPresenter()

        val count = n.getTabSource().tabs.size

        // With one tab the strip is GONE and swipe is off. With three tabs the strip is VISIBLE
        // and swipe follows the config entry.
        val hasMultipleTabs = count > 1

        // Show tab indicator if there are multiple tabs
        val tabLayout = n.tabLayout
        val visibility = if (hasMultipleTabs) View.VISIBLE else View.GONE
        tabLayout.visibility = visibility

        if (!hasMultipleTabs) {
            n.viewPager.isUserInputEnabled = false
        } else {
            // Enable swipe only if tabs configuration allows it
            val viewPager = n.viewPager
            // A missing or null config entry falls back to true, so swipe stays on by default.
            val swipeEnabled = (ConfigRegistry.get(ConfigKeys.TAB_SWIPE_ENABLED) as Boolean?) ?: true

            TabLogTag.logDebug(StringDecoder.decode(byteArrayOf(), 251) + swipeEnabled)
            viewPager.isUserInputEnabled = swipeEnabled
        }

        val builder = StringBuilder()
        // The debug line records the multi-tab flag and the pager's final input state.
        Helpers.appendDecoded(byteArrayOf(), 34, builder, hasMultipleTabs)
        n.logDebug(builder.append(TextCipher.decode(byteArrayOf(), 89)).append(n.viewPager.isUserInputEnabled).toString())
    }

    override fun getArguments(): Bundle? {
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so the window flags are in place before any content is set.
        StatusBarUtils.setTransparentBars(getWindow())
        super.onCreate(savedInstanceState)

        // binding must be assigned before init, because setupTabs triggers presenter calls that
        // read it.
        val createResult = DataBindingUtil.setContentView<TabsBinding>(this, R.layout.bt2)
        binding = createResult

        init()
    }

    // Activity 回到前台时确认选中的 Tab
    override fun onResume() {
        super.onResume()
        val savedTabId = AppHost.getStorage().read(StringDecoder.decode(byteArrayOf(), 25))
        // The stored value goes through toString, so a null read becomes "null" and a non-numeric
        // value gives null, and no tab is selected. A stored "2" leads to selectTab(2).
        val tabIndex = savedTabId.toString().toIntOrNull()

        if (tabIndex != null) {
            val key = ""
            val request: ServiceRequest = Helpers.newServiceRequest(byteArrayOf(), 91, key, TabSelector::class.java)
            if (key.isNotEmpty()) {
                request.options.key = key
            }
            // If nothing resolves, the selector is null and the stored index is ignored.
            val selector = request.resolve() as TabSelector?
            selector?.selectTab(tabIndex)
        }
    }

    override fun createTabView(context: Context, slot: PageSlot, position: Int): TabItemView {
        val tabView = TabView(this, null)
        val config = TabMetrics(
            12f,  // textSize
            0,
            R.color.fgs  // colorId
        )
        tabView.setTabConfig(config)
        return tabView
    }

    private fun init() {
        setupTabs()
    }

    private fun setupTabs() {
        val key = ""
        // The state source is optional. If it doesn't resolve, state stays null, tabs are built
        // immediately and no observer is registered.
        val request: ServiceRequest = Helpers.newServiceRequest(byteArrayOf(), 91, key, StateSource::class.java)
        if (key.isNotEmpty()) {
            request.options.key = key
        }
        val stateSource = request.resolve() as StateSource?
        val state = stateSource?.state
        AppLogger.log(StringDecoder.decode(byteArrayOf(), 144) + state)

        val presenter = getPresenter()
        val jsonStr = TextCipher.decode(byteArrayOf(), 67)
        // Tabs are built right away only when no state is available yet
        val needsBuild = state == null

        // The registry is loaded and the payload stored before refreshTabs, so the first build
        // sees both.
        TabRegistry.loadTabs()

        var payload: AdPayload? = null
        // A parse failure prints the stack trace and leaves the payload null, which then clears
        // TabStateHolder.dataSource.
        try {
            val gson = GsonBuilder().create()
            payload = gson.fromJson(jsonStr, AdPayload::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        TabStateHolder.dataSource = payload

        if (needsBuild) {
            presenter.refreshTabs()
        }

        // The observer follows this activity's lifecycle. LiveData delivers any value it already
        // holds once the activity starts, so a non-null starting state can still lead to a refresh
        // here. Each later emission rebuilds the tabs.
        stateSource?.stateLiveData?.observe(this) { newState ->
            val isActive = newState.width == 1
            val builder = StringBuilder()
            Helpers.appendDecoded(byteArrayOf(), 238, builder, isActive)
            AppLogger.log(builder.append(TextCipher.decode(byteArrayOf(), 117)).append(newState).append(StringDecoder.decode(byteArrayOf(), 214)).toString())
            getPresenter().refreshTabs()
        }
    }
}
