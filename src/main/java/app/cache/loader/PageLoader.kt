package app.cache.loader

import app.base.ui2.AppResources
import app.cache.files.CacheFiles
import app.clean.db.JunkCleanEntity
import app.decode.Base64Decryptor
import app.download.model.ListItem
import app.download.model.Track
import oOO0o0oo.oo0oooO.oO0oOOO0.oO0oOOO0.oO0o0ooo.oOooOOoo.Logger2
import app.net.util.PackageHelper
import app.network.util.StorageUtils
import com.t.n.StringDecoder
import io.reactivex.rxjava3.functions.Consumer
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean

object PageLoader {

    @JvmField
    val logTag: String = StringDecoder.decode(byteArrayOf(), 252)
    private val running = AtomicBoolean(true)
    private val skipNextLoad = AtomicBoolean(false)

    /**
     * Groups entities by package name. Each group starts with a sentinel page copied
     * from its first entity; entities whose entry name contains the package's
     * directory path are left out of the group.
     */
    private fun groupByName(entities: List<JunkCleanEntity>): MutableMap<String, MutableList<JunkCleanEntity>> {
        val groups = mutableMapOf<String, MutableList<JunkCleanEntity>>()
        for (entry in entities) {
            val name = safeName(entry)
            val list = groups.getOrPut(name) {
                mutableListOf(copyPage(entry)) // sentinel page
            }
            if (!containsName(entry)) {
                list.add(entry)
            }
        }
        return groups
    }

    /** Groups the entities by package name and adds a page for every expected key without one. */
    fun createVirtualPages(
        expectedKeys: List<String>,
        entities: List<JunkCleanEntity>
    ): Map<String, List<JunkCleanEntity>>  {
        val groups = groupByName(entities)
        for (key in expectedKeys) {
            if (!groups.containsKey(key)) {
                groups[key] = mutableListOf(createPage(key))
            }
        }
        return groups
    }

    /** Walks the file system for each group, builds its tracks and emits one ListItem per package. */
    fun enrichAndDispatch(
        cacheMap: Map<String, List<JunkCleanEntity>>,
        cacheSuffix: Int = -1,
        callback: Consumer<ListItem>
    ) {
        // One-shot guard: if cancel() set the flag, skip this single call.
        if (skipNextLoad.get()) {
            skipNextLoad.set(false)
            return
        }
        running.set(true)

        val storagePath = StorageUtils.instance.getExternalStoragePath()
        if (storagePath.isEmpty()) {
            Logger2.log(StringDecoder.decode(byteArrayOf(), 249), Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 218))
            return
        }

        for ((packageName, entries) in cacheMap) {
            if (!running.get()) return

            val tracks = java.util.ArrayList<Track>()
            var totalSize = 0L
            var appName = ""

            for (entry in entries) {
                if (appName.isEmpty()) appName = entry.appName ?: ""

                val name = CacheFiles.instance.entryName(entry)
                if (name.isNullOrEmpty()) continue

                val file = File(storagePath, name)
                if (!file.exists()) continue

                val size = StorageUtils.instance.getSize(file)
                if (size <= 0) continue

                tracks.add(createTask(packageName, entry, file.path, size, cacheSuffix))
                totalSize += size
            }

            val icon = PackageHelper.getAppIconByPackage(AppResources.getApplication(), packageName)
            callback.accept(ListItem(id = cacheSuffix, title = appName, subtitle = packageName, timestamp = totalSize, icon = icon, items = tracks))
        }
    }

    /** Stops the running enrichment and skips the next call. */
    fun cancel() { running.set(false); skipNextLoad.set(true) }

    // ─── Internal helpers ───

    /** Maps an entity to a Track with its file path and size. */
    private fun createTask(
        packageName: String, entry: JunkCleanEntity, filePath: String, size: Long, cacheSuffix: Int
    ): Track = Track(
        packageName,
        entry.junkType ?: 0,
        entry.fileType ?: 0,
        "",
        entry.description ?: "",
        0L,
        size,
        filePath,
        cacheSuffix = cacheSuffix
    )

    /** Package name of the entity, or "" when it is empty or the root marker. */
    private fun safeName(entry: JunkCleanEntity): String {
        val pkg = entry.packageName
        if (pkg.isNullOrEmpty()) {
            return ""
        }
        if (pkg == Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 141)) {
            return ""
        }
        return pkg
    }

    /** Creates a sentinel page for a package that has no scanned entities. */
    private fun createPage(packageName: String): JunkCleanEntity {
        val appName = PackageHelper.getAppLabelByPackage(AppResources.getApplication(), packageName).toString()
        return JunkCleanEntity(
            0L, packageName, appName, 1, 0,
            StringDecoder.decode(byteArrayOf(), 199),
            StorageUtils.instance.getDirectoryPath(packageName), "", 1
        )
    }

    /** True when the entity's entry name contains the directory path of its package. */
    private fun containsName(entry: JunkCleanEntity): Boolean {
        val prefix = StorageUtils.instance.getDirectoryPath(safeName(entry))
        return CacheFiles.instance.entryName(entry)?.contains(prefix, ignoreCase = true) == true
    }

    private fun copyPage(entry: JunkCleanEntity): JunkCleanEntity {
        val packageName = safeName(entry)
        return JunkCleanEntity(
            0L, packageName, entry.appName, 1, 0,
            StringDecoder.decode(byteArrayOf(), 180),
            StorageUtils.instance.getDirectoryPath(packageName), "", 1
        )
    }
}
