/*
 * Finds leftover files for installed apps. startDownload looks up stored patterns by package name,
 * builds a map of entity groups and dispatches it to a scanner, which reports items through the
 * consumer. It logs the app and pattern counts along the way. The scanner is kept in runner so
 * that stop() can reach it, and before any scan stop() does nothing. cacheChunks deletes the paths
 * held in the labels of an item's children.
 */
package app.download.impl

import app.cache.loader.PageLoader
import app.clean.db.JunkCleanEntity
import app.cache.repo.JunkRepositoryFacade
import app.cache.scan.Dispatcher2
import app.cache.scan.DocumentTreeScanner
import app.cache.scan.JunkScanner
import app.base.ui2.AppResources
import app.decode.StringCipher
import app.download.model.ListItem
import app.download.task.BaseTask
import oOO0o0oo.oo0oooO.oO0oOOO0.oO0oOOO0.oO0o0ooo.oOooOOoo.Logger2
import app.net.util.PackageHelper
import app.network.util.SafPermission
import app.network.util.StorageUtils
import com.t.n.StringDecoder
import io.reactivex.rxjava3.functions.Consumer

class UsageScanTask : BaseTask() {
    companion object {
        @JvmField
        val tag: String = StringCipher.decodeBase64Decrypt(byteArrayOf(), 52)
    }

    private var runner: Dispatcher2? = null

    override fun stop() {
        runner?.stop()
    }

    override fun getOutputPath(): String = StringDecoder.decode(byteArrayOf(), 97)

    /**
     * A null child list returns true. The first exception stops further deletions, keeps the ones
     * already made and returns false.
     */
    override fun cacheChunks(packageName: ListItem): Boolean {
        return try {
            packageName.items?.forEach { chunk ->
                StorageUtils.deletePath(chunk.label)
            }
            true
        } catch (e: Exception) {
            false
        }
    }

    override fun startDownload(output: Consumer<ListItem>): Boolean {
        val apps = PackageHelper.getInstalledPackages(AppResources.getApplication())
        Logger2.info(StringDecoder.decode(byteArrayOf(), 77), StringCipher.decodeBase64Decrypt(byteArrayOf(), 4) + apps.size)

        val pkgNames = apps.map { it.packageName }
        val patterns = JunkRepositoryFacade.instance.findByNames(pkgNames)
        // patterns may still be null here, and string concatenation then logs the text null
        // instead of a count.
        Logger2.info(StringDecoder.decode(byteArrayOf(), 208), StringDecoder.decode(byteArrayOf(), 43) + patterns?.size)

        // Both a null and an empty lookup end here before any scanner exists, so runner keeps its
        // previous value.
        if (patterns.isNullOrEmpty()) {
            Logger2.warning(StringDecoder.decode(byteArrayOf(), 246), StringDecoder.decode(byteArrayOf(), 90))
            return false
        }

        // Each string key maps to a list of matching entities, which is the shape dispatch takes.
        val groups: Map<String, List<JunkCleanEntity>> =
            PageLoader.createVirtualPages(pkgNames, patterns)

        // Choosing by scoped-storage support gives the document-tree scanner or the plain scanner,
        // and that choice replaces whatever runner held before.
        runner = if (SafPermission.supportsScopedStorage()) {
            DocumentTreeScanner()
        } else {
            JunkScanner()
        }
        // A true return only confirms that dispatch was called with the groups, the consumer and
        // 16.
        runner?.dispatch(groups, output, 16)
        return true
    }
}
