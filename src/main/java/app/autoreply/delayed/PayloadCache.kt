/*
 * Defines the installation-package step. process queries the media store on the IO dispatcher,
 * keeps the list in an atomic reference, shows its size in the hint and is enabled while the list
 * is non-empty. The first track step takes the list, deletes each file by its album path and
 * reports the summed size of the files deleted.
 */
package app.autoreply.delayed

import app.base.ui2.AppResources
import app.flow.step.Record
import app.flow.step.Step
import app.flow.step.TrackGroup
import app.flow.step.TrackItem
import app.icon.MediaScanner
import app.net.util.FileUtil
import app.tabs.registry.BaseStep
import com.lorbenix.android.R
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/** Installation packages that the media store lists: found by process(), deleted by the first step. */
class PayloadCache : BaseStep() {
    /**
     * Null until process runs, and again after the delete step takes the list; isEnabled is false
     * in both cases.
     */
    private val packagesRef = AtomicReference<List<TrackItem>?>()

    override fun isEnabled(param: Any?): Boolean = !packagesRef.get().isNullOrEmpty()

    override fun createStep(): Record = Record(
        1,
        AppResources.getString(R.string.start_payload_name),
        AppResources.getString(R.string.start_payload_title),
        "",
        AppResources.getString(R.string.start_payload_label),
        "",
        AppResources.getString(R.string.start_step_clean),
        AppResources.getString(R.string.start_step_done),
        ""
    ).apply { index = 13 }

    override fun getIconRes(): Int = R.drawable.tf

    override fun getBannerRes(): Int = R.drawable.blw

    override suspend fun process(param: Any?): Boolean = withContext(Dispatchers.IO) {
        // A null result from the query counts as an empty list.
        val list = MediaScanner.queryMediaStoreFiles().orEmpty()
        packagesRef.set(list)
        // The hint is the count followed by the found string, so three packages show "3" and then
        // that string.
        step.hint = list.size.toString() + AppResources.getString(R.string.start_payload_found)
        list.isNotEmpty()
    }

    override fun getCallback(): TrackGroup = TrackGroup(
        AppResources.getString(R.string.start_payload_title), "", mutableListOf(
            Step(AppResources.getString(R.string.start_payload_label)) {
                var freed = 0L
                withContext(Dispatchers.IO) {
                    // getAndSet(null) gives the list to a single run, so running the step again
                    // deletes nothing and reports zero. Only files whose deletion succeeds add
                    // their size to freed.
                    packagesRef.getAndSet(null)?.forEach { if (FileUtil.deletePath(it.album)) freed += it.size }
                }
                step.note = FileUtil.formatSize(freed).toString()
                delay(700)
                true
            },
            Step(AppResources.getString(R.string.start_step_done)) { delay(700); true }
        )
    )
}
