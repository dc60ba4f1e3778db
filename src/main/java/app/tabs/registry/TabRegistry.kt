/*
 * Keeps a lazily created singleton map from step index to BaseStep, filled in init with a fixed
 * list of steps. visibleTabs keeps enabled steps whose code is 1, sorted by descending flags, and
 * pickRandomTabId draws from the top-flag group. refresh logs the time since the last reset and,
 * once that exceeds five minutes, cancels the earlier job and launches a coroutine that runs
 * process on every stored step.
 */
package app.tabs.registry

import app.decode.StringDecoder
import app.files.TextBuilders
import app.flow.coroutines.ActivityHost
import app.flow.step.Record
import app.storage.cache.DirectoryProvider
import app.strings.StringTable
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class TabRegistry private constructor() {
    /**
     * Keyed by step index, so a later put with the same index replaces the earlier step.
     */
    private val tabs by lazy { mutableMapOf<Int, BaseStep>() }

    /**
     * Starts at zero, so the first refresh sees elapsed equal to the current epoch time, far above
     * the timeout, and resets.
     */
    private var lastUpdateTime: Long = 0
    private var refreshJob: Job? = null

    val visibleTabs: List<BaseStep>
        get() = tabs.values
            .filter { it.isEnabled() && it.step.code == 1 }
            .sortedWith(ByPriority())

    /** Picks a random tab among the visible ones sharing the highest flags, or -1 if none is visible. */
    fun pickRandomTabId(): Int {
        val candidates = visibleTabs
        if (candidates.isEmpty()) return -1
        // visibleTabs is sorted by descending flags, so the first element holds the top value;
        // takeWhile keeps only the leading equal run, e.g. flags 3,3,1 leaves two candidates.
        val topFlags = candidates.first().flags
        return candidates
            .takeWhile { topFlags == it.flags }
            .random()
            .step.index
    }

    init {
        addTab(app.autoreply.delayed.AdLoaderBase())
        addTab(app.autoreply.delayed.LoadingFragment())
        addTab(app.autoreply.delayed.TaskSetProvider())
        addTab(app.autoreply.delayed.PlayerEventSource())
        addTab(app.autoreply.delayed.BatteryCleanupTask())
        addTab(app.autoreply.delayed.ConfigDefaults())
        addTab(app.autoreply.delayed.Logger3())
        addTab(app.main.core.tools.task.flow.tabs.delayed.AdLoaderFactory())
        addTab(app.autoreply.delayed.PayloadCache())
        addTab(app.autoreply.delayed.CacheCleaner())
        addTab(app.autoreply.delayed.OnboardingScreen())
        addTab(app.autoreply.delayed.PageCacheCleaner())
        addTab(app.autoreply.delayed.ShareTask())
        addTab(app.autoreply.delayed.AdCallbackHub())
        addTab(app.autoreply.delayed.CountdownStep())
    }

    fun putTab(tabId: Int, tab: BaseStep) { tabs[tabId] = tab }

    fun refresh() {
        val elapsed = System.currentTimeMillis() - lastUpdateTime
        val needsReset = elapsed > RESET_TIMEOUT_MS
        val logger = DirectoryProvider.baseDir
        val builder = StringBuilder()
        TextBuilders.appendDecoded(byteArrayOf(), 71, builder, elapsed)
        logger.log(builder.append(StringDecoder.decode(byteArrayOf(), 9)).append(needsReset).toString())
        if (needsReset) {
            lastUpdateTime = System.currentTimeMillis()
            // Any earlier pass is cancelled before the new one is launched and stored here.
            refreshJob?.cancel()
            refreshJob = ActivityHost.launch {
                tabs.values.forEach { it.process() }
            }
        }
    }

    fun removeTab(tabId: Int) { tabs.remove(tabId) }

    fun getTab(tabId: Int): BaseStep? = tabs[tabId]
    fun getTabFragment(tabId: Int): Record? = getTab(tabId)?.step
    /**
     * Uses the step's own index as the key, so two steps sharing an index leave only the one added
     * last.
     */
    fun addTab(tab: BaseStep) = putTab(tab.step.index, tab)

    /** Orders steps by descending flags. */
    class ByPriority : Comparator<BaseStep> {
        override fun compare(a: BaseStep, b: BaseStep): Int = b.flags.compareTo(a.flags)
    }

    companion object {
        val LOG_TAG = StringTable.decryptLiteral()

        /**
         * 5 × 60 × 1000 = 300000 ms; refresh resets only when elapsed is strictly greater than
         * this.
         */
        const val RESET_TIMEOUT_MS: Long = 5 * 60 * 1000L

        val instance by lazy { TabRegistry() }
    }
}
