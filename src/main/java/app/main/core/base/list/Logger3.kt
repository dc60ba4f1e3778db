/*
 * Builds a diagnostic list screen: loadItems assembles a fixed, ordered set of text entries, and
 * each entry computes its summary on demand from shared singletons, settings, login and token
 * repositories, and record-database counts. The fragment inflates its own binding and hands its
 * RecyclerView to the base class. After activity creation it connects the binding to a
 * fragment-scoped view model, enables the status source and reloads the list whenever that status
 * LiveData emits. Four entries open a dialog fragment when clicked. Summaries that read Rx sources
 * wait with blockingGet, so the calling thread stays blocked until each query returns.
 */
package app.main.core.base.list

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.common.base.core.log.Toaster
import app.worklog.dao.RecordRepository
import app.common.base.core.util.context.ActivityUtils.Companion.findAppCompatActivity
import app.common.base.keys.counter.EventKeys
import activity.databinding.AppInitializer
import app.ui.list.SimpleListFragment
import app.main.core.base.account.data.LoginRepository
import app.main.core.base.config.SettingsStore
import app.main.core.base.config.model.AdLoader
import app.main.core.base.config.model.ServiceRecord
import app.ui.flow.databinding.ToggleBindingBase
import app.main.core.base.feature.TokenFeatures
import app.main.core.base.proxy.data.TokenRepository
import app.main.core.tabs.TokenStore
import app.main.core.tabs.settings.TabSettingsHolder
import app.main.core.tabs.state.StatusProvider
import app.sdk.core.meta.info.SdkInfo
import app.store.data.config.items.ConfigStoreItems
import app.store.data.mode.state.AppDataModel
import app.text.build.impl.StringBuilders
import app.text.codec.impl.TextDecoder
import com.t.n.StringDecoder
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.launch

class Logger3 : BaseFragment() {
    /**
     * Created lazily on first access and scoped to this fragment through ViewModelProvider(this),
     * so the same instance survives across calls within this fragment's lifetime.
     */
    private val viewModel: SettingsViewModel by lazy { ViewModelProvider(this).get(SettingsViewModel::class.java) }

    /**
     * Assigned only in createBinding; any access before that throws
     * UninitializedPropertyAccessException, so createBinding must run before onActivityCreated and
     * getRecyclerView.
     */
    private lateinit var binding: ToggleBindingBase

    /**
     * The order of the addItem calls is the display order. The initial capacity is 16, but 21
     * entries are added, so the list grows once while it is filled.
     */
    override suspend fun loadItems(): ArrayList<Item> {
        val list = ArrayList<Item>(16)
        addItem(list, NameItem())
        addItem(list, PackageItem())
        addItem(list, AppVersionItem())
        addItem(list, AppPidItem())
        addItem(list, SessionItem())
        addItem(list, ProcessItem())
        addItem(list, ThreadItem())
        addItem(list, DeviceItem())
        addItem(list, SystemItem())
        addItem(list, ListItem())
        addItem(list, ConfigItem())
        addItem(list, CountItem())
        addItem(list, PreferenceItem())
        addItem(list, StatusItem())
        addItem(list, FeatureItem())
        addItem(list, ModelItem())
        addItem(list, DateItem())
        addItem(list, BuildItem())
        addItem(list, ServiceItem())
        addItem(list, VersionNameItem())
        addItem(list, ProxyItem())
        return list
    }
    /**
     * The binding is wired before the coroutine starts, so the view model is attached when the
     * first reload happens. The status source is enabled before observing, and every later
     * emission triggers reload, which runs the entries' summaries again.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.setupWith(viewModel)
        uiScope.launch {
            viewModel.enableStatus()
            // The fragment is passed as the LifecycleOwner, so the observer is detached
            // automatically when the fragment is destroyed.
            viewModel.statusLive().observe(this@Logger3) { viewModel.reload() }
        }
    }
    override fun getRecyclerView(): RecyclerView = binding.recyclerView

    override fun createBinding(binder: LayoutInflater, parent: ViewGroup?): ViewDataBinding {
        // attachToRoot is false because the base class decides where the returned root view is
        // placed. Storing the binding here is what lets getRecyclerView and onActivityCreated use
        // it.
        binding = ToggleBindingBase.inflate(binder, parent, false)
        return binding
    }

    class NameItem : TextSource(
        TextDecoder.decode(byteArrayOf(), 155)
    ) {
        /**
         * Each summary computation also shows a toast built from a decoded prefix plus the SDK
         * name, so every reload repeats that toast.
         */
        override suspend fun getSummary(): CharSequence {
            Toaster.show2(StringDecoder.decode(byteArrayOf(), 141), StringDecoder.decode(byteArrayOf(), 73) + SdkInfo.NAME)
            return SdkInfo.NAME
        }
    }
    class PackageItem : TextSource(
        TextDecoder.decode(byteArrayOf(), 48)
    ) {
        override suspend fun getSummary(): CharSequence {
            // Shows the process id held by AppInitializer, converted to text.
            return AppInitializer.instance.pid.toString()
        }
    }
    class AppPidItem : TextSource(
        StringDecoder.decode(byteArrayOf(), 215)
    ) {
        /**
         * Builds versionName, then a decoded separator, then versionCode, then ')'. For example,
         * with version name 2.1 and code 21 the result is 2.1, the separator, 21 and ')'. Any
         * lookup failure yields a decoded fallback instead.
         */
        override suspend fun getSummary(): CharSequence {
            return try {
                val packageInfo = requireContext().packageManager.getPackageInfo(requireContext().packageName, 0)
                StringBuilders.appendIntCharToString(
                    StringBuilder().append(packageInfo.versionName).append(StringDecoder.decode(byteArrayOf(), 141)),
                    packageInfo.versionCode, ')'
                )
            } catch (e: Exception) {
                StringDecoder.decode(byteArrayOf(), 136)
            }
        }

        /**
         * The dialog only opens when the context resolves to an AppCompatActivity. With a null
         * context or no such activity, only the base click handling runs.
         */
        override fun onItemClick(context: Context?, position: Int) {
            super.onItemClick(context, position)
            context?.findAppCompatActivity()?.let { activity ->
                val dialog = SimpleListFragment.newInstance()
                // The subscription's onNext is empty, so results emitted by the dialog are ignored
                // and the subscription only keeps the stream active.
                dialog.show2(activity.supportFragmentManager, StringDecoder.decode(byteArrayOf(), 223)).subscribeBy(
                    onNext = {
                    })
            }
        }
    }
    class AppVersionItem : TextSource(
        StringDecoder.decode(byteArrayOf(), 224)
    ) {
        /**
         * Joins the account's userId and token, each preceded by its own decoded label.
         */
        override suspend fun getSummary(): CharSequence {
            val account = AppInitializer.instance.account
            return TextDecoder.decode(byteArrayOf(), 142) + account.userId +
                StringDecoder.decode(byteArrayOf(), 126) + account.token
        }
    }

    class SessionItem : TextSource(
        StringDecoder.decode(byteArrayOf(), 91)
    ) {
        override suspend fun getSummary(): CharSequence {
            return AppInitializer.instance.sessionId
        }
    }

    class DeviceItem : TextSource(
        StringDecoder.decode(byteArrayOf(), 52)
    ) {
        override suspend fun getSummary(): CharSequence {
            val instance = AppInitializer.instance
            // Gives brand, then a decoded separator, then model and a closing ')', so the model
            // appears in parentheses after the brand.
            return instance.deviceBrand + TextDecoder.decode(byteArrayOf(), 68) + instance.deviceModel + ")"
        }
    }

    class ProcessItem : TextSource(
        TextDecoder.decode(byteArrayOf(), 147)
    ) {
        override suspend fun getSummary(): CharSequence {
            // Prefixes the device name from AppInitializer with a decoded label.
            return StringDecoder.decode(byteArrayOf(), 49) + AppInitializer.instance.deviceName
        }
    }

    class SystemItem : TextSource(TextDecoder.decode(byteArrayOf(), 150)) {
        override suspend fun getSummary(): CharSequence {
            // Shows the app name held by AppInitializer.
            return AppInitializer.instance.appName
        }
    }

    class ThreadItem : TextSource(TextDecoder.decode(byteArrayOf(), 60)) {
        override suspend fun getSummary(): CharSequence {
            // Shows the device id held by AppInitializer.
            return AppInitializer.instance.deviceId
        }
    }

    class ListItem : TextSource(StringDecoder.decode(byteArrayOf(), 25)) {
        override suspend fun getSummary(): CharSequence {
            val items = ConfigStoreItems.instance.items
            // There are three cases: a null map and an empty map each give their own decoded text,
            // and otherwise the output is a prefix, the value count and ']'. For example, 4 values
            // give the prefix, 4 and ']'.
            return when {
                items == null -> StringDecoder.decode(byteArrayOf(), 143)
                items.values.isEmpty() -> TextDecoder.decode(byteArrayOf(), 156)
                else -> StringDecoder.decode(byteArrayOf(), 133) + items.values.size + "]"
            }
        }
    }

    class ConfigItem : TextSource(TextDecoder.decode(byteArrayOf(), 50)) {
        // Describes a limit in seconds, compared with the seconds elapsed since the start time.
        private fun describeLimit(limit: Long, label: String): String {
            // Blocks until the start time is available, then builds label, the limit text and the
            // state text through StringBuilders.
            return AppInitializer.instance.startTime().map { time ->
                var state = StringDecoder.decode(byteArrayOf(), 106)
                // Limits of zero or less keep the default state. Math.abs means a start time in
                // the future is measured the same way as one in the past. For example, with limit
                // 30 and a start 10 s ago, 10 < 30 selects the second state; with a start 45 s ago
                // the default stays.
                if (limit > 0L) {
                    if (Math.abs(System.currentTimeMillis() - time) / 1000L < limit) {
                        state = StringDecoder.decode(byteArrayOf(), 205)
                    }
                }
                // Only -1 is replaced by decoded text; callers pass -1 when the limit is missing.
                // Any other value, including 0, is printed as a number.
                val limitText = if (limit != -1L) limit.toString() else StringDecoder.decode(byteArrayOf(), 127)
                val builder = StringBuilders.newBuilder(label)
                StringBuilders.appendPair(byteArrayOf(), 221, builder, limitText)
                StringBuilders.appendPairToString(byteArrayOf(), 159, builder, state)
            }.blockingGet()
        }

        /**
         * Every section is built before config is checked, so the three database count queries run
         * even when config is null or disabled; those two cases return a single decoded text.
         */
        override suspend fun getSummary(): CharSequence {
            val config = SettingsStore.instance.sessionConfig
            val limits = config?.limits
            // Group and rule lists become comma-separated text; a null list leaves its value null.
            val groups = limits?.groups?.joinToString(transform = { it.toString() })
            val rules = config?.limits?.let { current ->
                val ruleText = current.rules?.joinToString(transform = { it.toString() })
                // Blocks on a database count that is shown next to maxCount in parentheses, for
                // example 7(10).
                val groupCount = RecordRepository.instance.databaseLazy().queryCount(EventKeys.groupCountKey()).blockingGet()
                val maxCount = current.maxCount
                val builder = StringBuilder()
                builder.append(TextDecoder.decode(byteArrayOf(), 106))
                builder.append(current.mode)
                StringBuilders.appendEntry(byteArrayOf(), 77, builder, ruleText)
                val countBuilder = builder.append(TextDecoder.decode(byteArrayOf(), 138)).append(groupCount)
                    .append('(').append(maxCount)
                StringBuilders.appendDecodedToString(byteArrayOf(-71, -28), 82, countBuilder)
            }
            val placementText = config?.placements?.let { placements ->
                StringBuilder()
                    .append(TextDecoder.decode(byteArrayOf(), 187))
                    .append(placements.primary?.id)
                    .append(TextDecoder.decode(byteArrayOf(), 42))
                    .append(placements.secondary?.id)
                    .append(StringDecoder.decode(byteArrayOf(), 95))
                    .append(placements.backup?.id)
                    .append(TextDecoder.decode(byteArrayOf(), 30))
                    .append(placements.fallback?.id)
                    .toString()
            }
            // Included only when a segment exists; it is null otherwise.
            val segmentText = config?.segment?.let { StringDecoder.decode(byteArrayOf(), 108) + it.value }
            // A missing service section or item list counts as 0.
            val serviceCount = config?.services?.items?.size ?: 0
            val serviceText = StringBuilders.appendIntToString(byteArrayOf(), 103, StringBuilder(), serviceCount)
            // Each missing limit becomes -1, which describeLimit prints as decoded text with the
            // default state.
            val startDelayText = describeLimit(limits?.startDelay ?: -1L, TextDecoder.decode(byteArrayOf(), 29))
            val showIntervalText = describeLimit(limits?.showInterval ?: -1L, TextDecoder.decode(byteArrayOf(), 132))
            val retryIntervalText = describeLimit(limits?.retryInterval ?: -1L, StringDecoder.decode(byteArrayOf(), 216))
            // Falls back to 50 when config or limits are null. With 3 recorded events the text is
            // the decoded label, 3(50).
            val dailyLimit = config?.limits?.dailyLimit ?: 50
            val dailyCount = RecordRepository.instance.databaseLazy().queryCount(EventKeys.dailyCountKey()).blockingGet()
            val dailyText = TextDecoder.decode(byteArrayOf(), 58) + dailyCount + "(" + dailyLimit + ")"
            // Also defaults to 50. The total count and this limit are written as count, '(' and
            // limit, and the remaining limit fields are appended around them.
            val totalLimit = config?.limits?.totalLimit ?: 50
            val totalCount = RecordRepository.instance.databaseLazy().queryCount(EventKeys.totalCountKey()).blockingGet()
            val label = config?.limits?.label
            val description = config?.limits?.description
            val note = config?.limits?.note
            val tag = config?.limits?.tag
            val filters = config?.limits?.filters?.joinToString(transform = { it.toString() })
            val totalBuilder = StringBuilder()
            StringBuilders.appendEntry(byteArrayOf(), 87, totalBuilder, label)
            StringBuilders.appendPair(byteArrayOf(), 250, totalBuilder, filters)
            totalBuilder.append(TextDecoder.decode(byteArrayOf(), 226))
            totalBuilder.append(totalCount)
            totalBuilder.append('(')
            totalBuilder.append(totalLimit)
            StringBuilders.appendPair(byteArrayOf(), 68, totalBuilder, description)
            StringBuilders.appendPair(byteArrayOf(), 44, totalBuilder, tag)
            val totalText = StringBuilders.appendPairToString(byteArrayOf(), 4, totalBuilder, note)
            return if (config == null) {
                StringDecoder.decode(byteArrayOf(), 28)
            } else if (!config.isEnabled) {
                TextDecoder.decode(byteArrayOf(), 79)
            } else {
                // The sections are appended in this fixed order, each through its own
                // decoded-label helper, and the final helper call produces the String.
                val builder = StringBuilder()
                StringBuilders.appendEntry(byteArrayOf(), 120, builder, startDelayText)
                StringBuilders.appendEntry(byteArrayOf(), 37, builder, showIntervalText)
                StringBuilders.appendPair(byteArrayOf(), 100, builder, retryIntervalText)
                StringBuilders.appendEntry(byteArrayOf(), 115, builder, groups)
                StringBuilders.appendEntry(byteArrayOf(), 51, builder, rules)
                StringBuilders.appendPair(byteArrayOf(), 38, builder, serviceText)
                StringBuilders.appendEntry(byteArrayOf(), 14, builder, placementText)
                StringBuilders.appendPair(byteArrayOf(), 251, builder, segmentText)
                StringBuilders.appendPair(byteArrayOf(), 190, builder, dailyText)
                StringBuilders.appendEntry(byteArrayOf(), 11, builder, totalText)
                StringBuilders.appendDecodedToString(byteArrayOf(), 230, builder)
            }
        }

        /**
         * Unlike the other dialog-opening entries, this one does not call super.onItemClick before
         * showing the dialog.
         */
        override fun onItemClick(context: Context?, position: Int) {
            context?.findAppCompatActivity()?.let { activity ->
                val dialog = ConfigFragment.newInstance()
                dialog.show2(activity.supportFragmentManager, TextDecoder.decode(byteArrayOf(), 150)).subscribeBy(
                    onNext = {
                    })
            }
        }
    }

    class CountItem : TextSource(TextDecoder.decode(byteArrayOf(), 81)) {
        override suspend fun getSummary(): CharSequence {
            val settingsListItems = SettingsStore.instance.sessionConfig?.entries
            // A null list and an empty list both give the same decoded text. Otherwise the output
            // is a prefix, the size and ']'.
            if (settingsListItems == null || settingsListItems.isEmpty()) {
                return TextDecoder.decode(byteArrayOf(), 223)
            } else {
                return StringDecoder.decode(byteArrayOf(), 12) + settingsListItems.size + "]"
            }
        }
    }

    class PreferenceItem : TextSource(StringDecoder.decode(byteArrayOf(), 82)) {
        override suspend fun getSummary(): CharSequence {
            // A missing login state or status is replaced by decoded text, so the summary always
            // has a value in that slot.
            val status = LoginRepository.instance.state?.status ?: TextDecoder.decode(byteArrayOf(), 42)
            val initialized = AppInitializer.instance.let {
                if (it.isInitialized) StringDecoder.decode(byteArrayOf(), 38) else TextDecoder.decode(byteArrayOf(), 238)
            }
            // The format is the initialized label, '[', 1 or 0 for the debug flag, a decoded
            // separator, the status and ']'.
            return "$initialized[${if (AppInitializer.instance.isDebug) 1 else 0}${StringDecoder.decode(byteArrayOf(), 237)}$status]"
        }

        /**
         * Runs the base click handling first, then opens the settings dialog when an
         * AppCompatActivity is found.
         */
        override fun onItemClick(context: Context?, position: Int) {
            super.onItemClick(context, position)
            context?.findAppCompatActivity()?.let { activity ->
                val dialog = SettingsFragment.newInstance()
                dialog.show2(activity.supportFragmentManager, TextDecoder.decode(byteArrayOf(), 63)).subscribeBy(
                    onNext = {
                    })
            }
        }
    }

    class StatusItem : TextSource(StringDecoder.decode(byteArrayOf(), 184)) {
        override suspend fun getSummary(): CharSequence {
            // The nullable cast gives null when find returns null, but throws ClassCastException
            // if it returns an object of another type.
            val provider = TokenStore.instance.find(StringDecoder.decode(byteArrayOf(), 43)) as StatusProvider?
            val status = provider?.status
            // A null status has its own text. Codes -1 through 8 each map to a fixed decoded
            // label, and any other code gives a prefix, the code and ')'; for example, 12 gives
            // the prefix, 12 and ')'.
            return when {
                status == null -> StringDecoder.decode(byteArrayOf(), 209)
                else -> when (status.code) {
                    -1 -> TextDecoder.decode(byteArrayOf(), 40)
                    0 -> TextDecoder.decode(byteArrayOf(), 222)
                    1 -> StringDecoder.decode(byteArrayOf(), 66)
                    2 -> StringDecoder.decode(byteArrayOf(), 192)
                    3 -> TextDecoder.decode(byteArrayOf(), 207)
                    4 -> TextDecoder.decode(byteArrayOf(), 115)
                    5 -> TextDecoder.decode(byteArrayOf(), 153)
                    6 -> StringDecoder.decode(byteArrayOf(), 112)
                    7 -> TextDecoder.decode(byteArrayOf(), 33)
                    8 -> StringDecoder.decode(byteArrayOf(), 211)
                    else -> StringDecoder.decode(byteArrayOf(), 223) + status.code + ")"
                }
            }.toString()
        }

        override fun onItemClick(context: Context?, position: Int) {
            super.onItemClick(context, position)
        }
    }

    class ProxyItem : TextSource(TextDecoder.decode(byteArrayOf(), 26)) {
        override suspend fun getSummary(): CharSequence {
            val proxyData = TokenRepository.instance.getToken()
            // The token value, or null when there is no token, is placed between '[' and ']' by
            // the helper.
            return StringBuilders.appendValueCharToString(StringBuilders.builderOf('['), proxyData?.value, ']')
        }

        override fun onItemClick(context: Context?, position: Int) {
            super.onItemClick(context, position)
            context?.findAppCompatActivity()?.let { activity ->
                val dialog = ProxyFragment.newInstance()
                dialog.show2(activity.supportFragmentManager, StringDecoder.decode(byteArrayOf(), 164)).subscribeBy(
                    onNext = {
                    })
            }
        }
    }

    class FeatureItem : TextSource(StringDecoder.decode(byteArrayOf(), 142)) {
        override suspend fun getSummary(): CharSequence {
            // Prefix, feature count and ']'; the count is read fresh on each reload.
            return StringDecoder.decode(byteArrayOf(), 191) + TokenFeatures.instance.getFeatureCount() + "]"
        }

        override fun onItemClick(context: Context?, position: Int) {
            super.onItemClick(context, position)
        }
    }

    class ModelItem : TextSource(TextDecoder.decode(byteArrayOf(), 254)) {
        override suspend fun getSummary(): CharSequence {
            // Prefix, the model's current value and ']'.
            return TextDecoder.decode(byteArrayOf(), 199) + AppDataModel.instance.value + "]"
        }

        override fun onItemClick(context: Context?, position: Int) {
            super.onItemClick(context, position)
        }
    }

    class BuildItem : TextSource(StringDecoder.decode(byteArrayOf(), 176)) {
        override suspend fun getSummary(): CharSequence {
            // TabSettingsHolder.isOn selects which of two decoded mode labels begins the text.
            val modeLabel = if (TabSettingsHolder.instance.isOn) StringDecoder.decode(byteArrayOf(), 64) else TextDecoder.decode(byteArrayOf(), 208)
            val distributionName = SettingsStore.instance?.sessionConfig?.distribution?.name
            // A new AdLoader is created on every call, and append(Object) writes its toString()
            // into the summary.
            val loader = AdLoader()
            val builder = StringBuilders.newBuilder(modeLabel)
            StringBuilders.appendEntry(byteArrayOf(), 54, builder, distributionName)
            val loaderBuilder = builder.append(TextDecoder.decode(byteArrayOf(), 53)).append(loader)
            return StringBuilders.appendDecodedToString(byteArrayOf(93, 116), 112, loaderBuilder)
        }
    }

    class ServiceItem : TextSource(TextDecoder.decode(byteArrayOf(), 171)) {
        /**
         * Reads label at call time. Although label is declared below, it is set during
         * construction, and this method runs only from getSummary after that.
         */
        private fun fetchDuration(item: ServiceRecord): Single<Long> {
            return RecordRepository.instance.databaseLazy().queryDuration(RecordRepository.queryBy(label, item.name.orEmpty()), 0L)
        }

        private val label = TextDecoder.decode(byteArrayOf(), 83)
        override suspend fun getSummary(): CharSequence {
            val sessionConfig = SettingsStore.instance.sessionConfig
            // A missing service section and a disabled one return different decoded texts.
            // Comparing with false lets a null isEnabled continue to the listing.
            val services = (sessionConfig?.services) ?: return StringDecoder.decode(byteArrayOf(), 140)
            if (false == services.isEnabled) return TextDecoder.decode(byteArrayOf(), 10)
            val list = services.items
            // If items is null, the template writes "null", so the result is "[null]".
            val joinToString: String? = list?.let {
                it.map { item ->
                    val name = item.name
                    val type = item.type
                    // Two known type values are replaced by decoded labels, and any other type is
                    // shown as it is.
                    val str = if (type == StringDecoder.decode(byteArrayOf(), 69)) TextDecoder.decode(byteArrayOf(), 164) else if (type == TextDecoder.decode(byteArrayOf(), 139)) TextDecoder.decode(byteArrayOf(), 161) else item.type
                    // Each item waits on a separate database duration query, so the time taken
                    // grows with the number of services.
                    val queryTotalDuration = fetchDuration(item).blockingGet()
                    // Durations above 1000 get one marker, and 1000 or less, including the default
                    // 0, get the other. The form is name:type:marker.
                    name + ":" + str + ":" + if (queryTotalDuration > 1000L) StringDecoder.decode(byteArrayOf(), 199) else StringDecoder.decode(byteArrayOf(), 28)
                }.joinToString(transform = { it })
            }
            return "[$joinToString]"
        }
    }

    class DateItem : TextSource(TextDecoder.decode(byteArrayOf(), 153)) {
        override suspend fun getSummary(): CharSequence {
            // Any failure, whether in reading the start time or in formatting it, gives an empty
            // date.
            val formatted = try {
                val millis = AppInitializer.instance.startTime().blockingGet()
                val pattern = StringDecoder.decode(byteArrayOf(), 123)
                SimpleDateFormat(pattern).format(
                    Date(millis)
                )
            } catch (e: Exception) {
                ""
            }
            // The time check's result comes first, followed by a decoded separator, the formatted
            // start time and ')'.
            return StringBuilders.appendEntryCharToString(
                byteArrayOf(), 62,
                StringBuilder().append(TimeTokenValidator.instance.matchesCurrentTime()),
                formatted, ')'
            )
        }
    }

    class VersionNameItem : TextSource(StringDecoder.decode(byteArrayOf(), 108)) {
        override suspend fun getSummary(): CharSequence {
            // Returns the version string held by TabSettingsHolder as it is.
            return TabSettingsHolder.instance.version
        }
    }
}
