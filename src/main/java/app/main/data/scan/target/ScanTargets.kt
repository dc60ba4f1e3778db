package app.main.data.scan.target

import app.actions.ProcessManagerUtils
import app.cache.loader.CoroutineHelper
import app.cache.loader.PlaylistLoader
import app.download.model.ListItem
import app.download.model.Track
import app.download.task.BaseTask
import app.main.feature.clean.state.CleanManager
import io.reactivex.rxjava3.functions.Consumer

/**
 * The scans of the phone boost's steps (app.cache.clean.TimerScreen): the installed apps' cache folders (the junk
 * clean's scan) and the running apps' processes. Each job made is the clean job under way ([CleanManager]).
 */
object ScanTargets {

    /** The job id of the process scan: the boost's feature code. */
    const val PROCESS_JOB = 1

    fun appCacheQuery(): PlaylistLoader = CleanManager.getInstance().start(CoroutineHelper.createLoader())

    fun processQuery(): PlaylistLoader = CleanManager.getInstance().start(PlaylistLoader(PROCESS_JOB, listOf(ProcessScan())))

    /** Hands on each running app (its package) as one entry; clearing an entry ends that app's background processes. */
    private class ProcessScan : BaseTask() {

        override fun startDownload(onSuccess: Consumer<ListItem>): Boolean {
            val running = ProcessManagerUtils.getRunningPackageNames()
            running.forEach { name ->
                onSuccess.accept(ListItem(id = PROCESS_JOB, title = name, items = listOf(Track(name, PROCESS_JOB, 0, "", name, 0L, 0L, name))))
            }
            return running.isNotEmpty()
        }

        override fun stop() {}

        override fun getOutputPath(): String = ""

        override fun cacheChunks(data: ListItem): Boolean {
            data.items?.forEach { ProcessManagerUtils.killBackgroundProcess(it.label) }
            return true
        }
    }
}
