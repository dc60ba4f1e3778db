/*
 * Scans in four phases on an IO coroutine, each filling one group of entries, then lists the
 * groups for choosing and deletes the checked entries. Results flow out through LiveData posted
 * from the background: running and chosen byte totals, the path found last, a 0 to 100 progress,
 * and a flat list of groups with the entries of unfolded ones. The found groups are cached in
 * StateCache, so a later start reuses them instead of scanning. Deleting goes through buildTasks,
 * then setTasks, then process, which works through remainingTasks.
 */
package app.main.feature.screens.progress

import android.content.Context
import android.os.Environment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.main.data.cache.session.state.StateCache
import app.main.feature.model.EntryItem
import app.main.feature.model.GroupItem
import com.lorbenix.android.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.io.File

/**
 * Scans for files that can go (app caches, temporary and log files, installation packages, empty folders),
 * lists them by group for the user to choose, and deletes the chosen ones.
 */
class ProgressViewModel(private val context: Context) : ViewModel() {

    private val totalAmount = MutableLiveData<Long>()
    private val currentName = MutableLiveData<String?>()
    /**
     * Flat list for the adapter: each group, followed by its entries when expanded.
     */
    private val listItems = MutableLiveData<List<Any>>()
    private val selectedAmount = MutableLiveData<Long>()
    private val progress = MutableLiveData<Int>()

    private var groups: List<GroupItem> = emptyList()
    private var tasks: List<EntryItem> = emptyList()
    /**
     * Entries that process has finished with, deleted or not; cleared by setTasks.
     */
    private val processed = mutableSetOf<EntryItem>()
    /**
     * Written on the IO thread by process and read from other threads through processedAmount.
     */
    @Volatile
    private var processedAmount = 0L
    private var scanJob: Job? = null

    fun totalAmount(): LiveData<Long> = totalAmount

    fun currentName(): LiveData<String?> = currentName

    fun listItems(): LiveData<List<Any>> = listItems

    fun selectedAmount(): LiveData<Long> = selectedAmount

    fun progress(): LiveData<Int> = progress

    fun processedAmount(): Long = processedAmount

    /** Starts the scan, or shows again the result of this session's scan. */
    fun start() {
        val cached = StateCache.getInstance().get<List<GroupItem>>(KEY_GROUPS)
        if (cached != null) {
            groups = cached
            publishGroups()
            // Uses setValue, so start must run on the main thread.
            progress.value = 100
            publishList()
            return
        }
        // A second start while the scan runs does nothing.
        if (scanJob?.isActive == true) return
        progress.value = 0
        scanJob = viewModelScope.launch(Dispatchers.IO) {
            val found = mutableListOf<GroupItem>()
            var total = 0L
            // Each phase pairs a group title with a scan that runs only when its turn comes. The
            // cache phase lists just the direct children of the app's internal and external cache
            // folders; the other phases walk shared storage again each time.
            val phases = listOf(
                R.string.scan_group_cache to { listOfNotNull(context.cacheDir, context.externalCacheDir).flatMap { dir -> listFiles(dir) } },
                R.string.scan_group_temp to { walkShared { it.isFile && it.extension.lowercase() in TEMP_EXTENSIONS } },
                R.string.scan_group_apk to { walkShared { it.isFile && it.extension.lowercase() == APK_EXTENSION } },
                R.string.scan_group_empty to { walkShared { it.isDirectory && it.list()?.isEmpty() == true } },
            )
            phases.forEachIndexed { index, (titleRes, scan) ->
                val group = GroupItem(context.getString(titleRes))
                for (file in scan()) {
                    // Folders count as 0 bytes, so empty folders and cache subfolders add nothing
                    // to the totals.
                    val size = if (file.isDirectory) 0L else file.length()
                    group.entries.add(EntryItem(file, group.title, size))
                    total += size
                    currentName.postValue(file.path)
                    totalAmount.postValue(total)
                }
                // Phases that find nothing leave no group, though they still advance progress.
                if (group.entries.isNotEmpty()) found.add(group)
                // With four phases, progress goes 25, 50, 75, 100.
                progress.postValue((index + 1) * 100 / phases.size)
            }
            // Entries start checked, so the chosen amount first equals the total.
            groups = found
            StateCache.getInstance().put(KEY_GROUPS, found)
            publishGroups()
            publishList()
        }
    }

    fun onItemCheck(item: EntryItem) {
        item.checked = !item.checked
        publishGroups()
        publishList()
    }

    fun onItemClick(item: EntryItem) {
        onItemCheck(item)
    }

    fun onGroupClick(group: GroupItem) {
        group.expanded = !group.expanded
        publishList()
    }

    /** Every entry the scan found: the candidates of the clean. */
    fun buildTasks(): List<EntryItem> = groups.flatMap { it.entries }

    fun setTasks(tasks: List<EntryItem>) {
        this.tasks = tasks
        processed.clear()
    }

    /** Chosen entries not deleted yet. */
    fun remainingTasks(): List<EntryItem> = tasks.filter { it.checked && it !in processed }

    /**
     * Deletes the chosen entries one by one, telling [callback] the count, the state ([CODE_STARTED] or
     * [CODE_DONE]) and the entry; with nothing chosen it tells a count of 0.
     */
    fun process(callback: (Int?, Int?, EntryItem?) -> Unit) {
        // Taken once before the coroutine, so checks changed during the run do not alter it; total
        // is this count, for example 3 checked of 5 gives 3 in each callback.
        val remaining = remainingTasks()
        val total = remaining.size
        if (total == 0) {
            callback(0, null, null)
            return
        }
        // The callback is called on an IO thread, twice per entry: once when started, once when
        // done.
        viewModelScope.launch(Dispatchers.IO) {
            for (entry in remaining) {
                callback(total, CODE_STARTED, entry)
                val file = entry.file
                // A file that is already gone also counts as deleted; a folder counts only if
                // deleteRecursively removes it with all its contents.
                val deleted = if (file.isDirectory) file.deleteRecursively() else file.delete() || !file.exists()
                if (deleted) {
                    processedAmount += entry.size
                }
                // Added whether or not deletion worked, so remainingTasks does not offer a failed
                // entry again.
                processed.add(entry)
                callback(total, CODE_DONE, entry)
            }
        }
    }

    private fun publishGroups() {
        totalAmount.postValue(groups.sumOf { it.size() })
        selectedAmount.postValue(groups.sumOf { it.checkedSize() })
    }

    private fun publishList() {
        val list = mutableListOf<Any>()
        for (group in groups) {
            list.add(group)
            if (group.expanded) list.addAll(group.entries)
        }
        listItems.postValue(list)
    }

    private fun listFiles(dir: File): List<File> = dir.listFiles()?.toList().orEmpty()

    /** Files of shared storage, outside the apps' own folders, that match [filter]. */
    private fun walkShared(filter: (File) -> Boolean): List<File> {
        // Nothing is scanned unless shared storage is mounted read-write.
        if (Environment.getExternalStorageState() != Environment.MEDIA_MOUNTED) return emptyList()
        val root = Environment.getExternalStorageDirectory()
        val appsDir = File(root, APPS_DIR)
        // Hidden folders and the Android folder under the storage root are not entered, and the
        // walk goes at most 6 levels deep; the root itself is left out of the result.
        return root.walkTopDown()
            .onEnter { it != appsDir && !it.name.startsWith(".") }
            .maxDepth(MAX_DEPTH)
            .filter { it != root && filter(it) }
            .toList()
    }

    companion object {
        const val CODE_STARTED = 104
        const val CODE_DONE = 105

        private const val KEY_GROUPS = "scan_groups"
        private const val APPS_DIR = "Android"
        private const val MAX_DEPTH = 6
        private const val APK_EXTENSION = "apk"
        private val TEMP_EXTENSIONS = setOf("tmp", "temp", "log")
    }
}
