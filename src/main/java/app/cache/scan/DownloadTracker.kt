/*
 * Groups junk-clean entries into per-package lists and tracks whether the work is running or
 * stopped. groupByName buckets entries by normalized package name and starts each list with a
 * synthetic entry. withPlaceholders calls groupByName, then adds a one-entry list for each
 * requested name that has no entries. Subclasses implement dispatch, which takes such a map and a
 * ListItem callback, and stop() flips both flags.
 */
package app.cache.scan

import android.net.Uri
import app.base.ui2.AppResources
import app.cache.files.CacheFiles
import app.clean.db.JunkCleanEntity
import app.decode.strings.ByteStringDecoder
import app.download.model.ListItem
import app.download.model.Track
import app.logging.Logger2
import app.net.util.PackageHelper
import app.network.util.StorageUtils
import app.network.util.StringHolder
import com.text.decode.StringDecoder
import io.reactivex.rxjava3.functions.Consumer
import java.util.concurrent.atomic.AtomicBoolean

abstract class DownloadTracker : Dispatcher2 {
    /**
     * Starts true while stopped starts false; stop() is the only code shown that changes either
     * flag.
     */
    val running = AtomicBoolean(true)
     val stopped = AtomicBoolean(false)

    /**
     * Null liA or liB becomes "", and liB is passed to Track ahead of liA.
     */
    fun newTask(offset: Int, length: Int, id: String, liA: String? = "", liB: String? = "", url: String, fileSize: Long, artUri: Uri? = null)= Track(id, offset, length, liB?:"", liA?:"", 0, fileSize, url, artUri = artUri)

    // Empty or reserved package names are grouped under the empty key.
    private fun nameOf(entry: JunkCleanEntity): String {
        val pkg = entry.packageName
        return if (pkg.isNullOrEmpty() || pkg == StringDecoder.decode(byteArrayOf(), 12)) "" else pkg
    }

    /**
     * Uses the normalized name, so an entry with a reserved name gets the empty package and that
     * package's directory path.
     */
    private fun placeholderFor(entry: JunkCleanEntity): JunkCleanEntity {
        val pkg = nameOf(entry)
        return JunkCleanEntity(
            0L,
            pkg,
            entry.appName,
            1,
            0,
            StringDecoder.decode(byteArrayOf(), 75),
            StorageUtils.instance.getDirectoryPath(pkg),
            "",
            1
        )
    }

    /**
     * Called only for names with no grouped entries, so the label comes from PackageHelper instead
     * of an existing entry.
     */
    private fun entryFor(packageName: String): JunkCleanEntity {
        val label = PackageHelper.getAppLabelByPackage(AppResources.application, packageName).toString()
        return JunkCleanEntity(
            0L,
            packageName,
            label,
            1,
            0,
            ByteStringDecoder.decode(byteArrayOf(), 73),
            StorageUtils.instance.getDirectoryPath(packageName),
            "",
            1
        )
    }

    /**
     * Returns false when entryName is null; otherwise it checks, ignoring case, whether the name
     * contains the package's directory path.
     */
    private fun isAlreadyQueued(entry: JunkCleanEntity): Boolean {
        val directory = StorageUtils.instance.getDirectoryPath(nameOf(entry))
        val fileName = CacheFiles.instance.entryName(entry)
        return fileName?.contains(directory, ignoreCase = true) == true
    }

    fun groupByName(items: List<JunkCleanEntity>): MutableMap<String, MutableList<JunkCleanEntity>> {
        val out = mutableMapOf<String, MutableList<JunkCleanEntity>>()
        items.forEach { entry ->
            val pkg = nameOf(entry)
            // The first entry for a key creates its list with the placeholder at index 0, so every
            // list begins with a placeholder.
            val bucket = out.getOrPut(pkg) { mutableListOf(placeholderFor(entry)) }
            // For example, if package "a" has two entries and one is already queued, its list is
            // [placeholder, the other entry]; a list is kept even when only its placeholder
            // remains.
            if (!isAlreadyQueued(entry)) bucket += entry
        }
        return out
    }

    fun withPlaceholders(names: List<String>, items: List<JunkCleanEntity>): Map<String, List<JunkCleanEntity>> {
        val out = groupByName(items)
        // Names that are already keys keep their grouped list, and a name repeated in names is
        // added only once.
        names.forEach { pkg ->
            if (pkg !in out) out[pkg] = mutableListOf(entryFor(pkg))
        }
        return out
    }
    override fun stop() {
        Logger2.debug(
            StringHolder,
            ByteStringDecoder.decode(byteArrayOf(), 200),
            ByteStringDecoder.decode(byteArrayOf(), 31)
        )
        // running is cleared before stopped is set, and the following log reads both values.
        running.set(false)
        stopped.set(true)
        Logger2.debug(
            StringHolder,
            ByteStringDecoder.decode(byteArrayOf(), 163),
            StringDecoder.decode(byteArrayOf(), 53) + running.get() + ByteStringDecoder.decode(
                byteArrayOf(),
                50
            ) + stopped.get()
        )
    }

    abstract override fun dispatch(groups: Map<String, List<JunkCleanEntity>>, callback: Consumer<ListItem>, mode: Int)

}
