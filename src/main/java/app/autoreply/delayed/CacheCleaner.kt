/*
 * Defines the junk-clean step. process scans on the IO dispatcher through the store, collects each
 * entry, adds its timestamp field to totalBytes and shows the formatted total as the hint. The
 * step is enabled only while that total is above zero. The first track step clears the collected
 * entries and reports the bytes freed.
 */
package app.autoreply.delayed

import app.base.ui2.AppResources
import app.download.CoroutineScopeHolder
import app.download.model.ListItem
import app.flow.step.Record
import app.flow.step.Step
import app.flow.step.TrackGroup
import app.net.util.FileUtil
import app.tabs.registry.BaseStep
import com.lorbenix.android.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/** The junk clean: scans the installed apps' cache folders and clears what it found, whatever its size. */
class CacheCleaner : BaseStep() {
    /**
     * The store is obtained on first access, not when the step is built.
     */
    private val store by lazy { CoroutineScopeHolder.obtainStore() }
    private val entries = ArrayList<ListItem>()
    /**
     * Running total that process fills and the clearing step lowers. Entries and totalBytes are
     * shared between those two.
     */
    private var totalBytes = 0L

    override fun isEnabled(param: Any?): Boolean = totalBytes > 0

    override fun createStep(): Record = Record(
        1,
        AppResources.getString(R.string.start_junk_name),
        AppResources.getString(R.string.start_junk_title),
        "",
        AppResources.getString(R.string.start_junk_label),
        "",
        AppResources.getString(R.string.start_step_clean),
        AppResources.getString(R.string.start_step_done),
        ""
    ).apply { index = 25 }

    override fun getIconRes(): Int = R.drawable.tf

    override fun getBannerRes(): Int = R.drawable.que

    override suspend fun process(param: Any?): Boolean = try {
        withContext(Dispatchers.IO) {
            // Both are reset first, so a repeated scan does not add onto the previous total.
            entries.clear()
            totalBytes = 0L
            // The amount counted for each entry is its timestamp field, as the store fills it.
            store.startDownload { entries.add(it); totalBytes += it.timestamp }
            step.hint = FileUtil.formatSize(totalBytes).toString()
            isEnabled(param)
        }
    } catch (e: Exception) {
        // Any exception from the scan makes process return false.
        false
    }

    override fun getCallback(): TrackGroup = TrackGroup(
        AppResources.getString(R.string.start_junk_title), "", mutableListOf(
            Step(AppResources.getString(R.string.start_junk_label)) {
                // freed keeps the total from before clearing, and whatever remains in totalBytes
                // afterwards failed to clear. For example, 500 before and one 200 entry failing
                // gives a note of 300, formatted.
                val freed = totalBytes
                withContext(Dispatchers.IO) {
                    entries.forEach { if (store.cacheChunks(it)) totalBytes -= it.timestamp }
                }
                step.note = FileUtil.formatSize(freed - totalBytes).toString()
                delay(700)
                true
            },
            Step(AppResources.getString(R.string.start_step_done)) { delay(700); true }
        )
    )
}
