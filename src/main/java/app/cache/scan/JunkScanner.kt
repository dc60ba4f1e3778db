package app.cache.scan

import android.os.Build
import androidx.annotation.RequiresApi
import app.base.ui2.AppResources
import app.cache.files.CacheFiles
import app.clean.db.JunkCleanEntity
import app.decode.Base64Decryptor
import app.download.model.ListItem
import app.download.model.Track
import oOO0o0oo.oo0oooO.oO0oOOO0.oO0oOOO0.oO0o0ooo.oOooOOoo.Logger2
import app.net.util.PackageHelper
import app.network.util.StorageUtils
import com.text.codec.StringDecoder
import io.reactivex.rxjava3.functions.Consumer
import java.io.File

class JunkScanner : DownloadTracker() {

    @RequiresApi(Build.VERSION_CODES.N)
    override fun dispatch(
        dbData: Map<String, List<JunkCleanEntity>>,
        recipient: Consumer<ListItem>,
        priority: Int
    ) {
        if (stopped.get()) {
            stopped.set(false)
            return
        }
        running.set(true)

        val sdcardRoot = StorageUtils.getInstance().getExternalStoragePath()
        if (sdcardRoot.isEmpty()) {
            Logger2.log(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 234), StringDecoder.decode(byteArrayOf(), 175))
            return
        }

        for ((packageId, items) in dbData) {
            if (!running.get()) return

            val children = ArrayList<Track>()
            var accumulatedSize = 0L
            var label = ""

            for (entity in items) {
                if (label.isEmpty()) label = entity.appName ?: ""
                val path = CacheFiles.instance.entryName(entity)

                if (!path.isNullOrEmpty()) {
                    val dir = File(sdcardRoot, path)
                    if (dir.exists()) {
                        scanDirectory(children, dir, packageId, entity) { accumulatedSize += it }
                    }
                }
            }

            val icon = PackageHelper.getAppIconByPackage(AppResources.application, packageId)
            val uniqueItems = ArrayList<Track>()
            val dedupe = HashSet<String>()
            for (item in children) {
                if (dedupe.add(item.label)) uniqueItems.add(item) else accumulatedSize -= item.size
            }

            recipient.accept(
                ListItem(
                    id = priority,
                    title = label,
                    subtitle = packageId,
                    icon = icon,
                    timestamp = accumulatedSize,
                    items = ArrayList<Track>(uniqueItems)
                )
            )
        }
    }

    private fun scanDirectory(
        collector: MutableList<Track>,
        entry: File,
        pkg: String,
        meta: JunkCleanEntity,
        sizeTracker: Consumer<Long>
    ) {
        if (!entry.isDirectory) return
        val contents = entry.listFiles()

        // Empty or unreadable directories are recorded as a single entry
        if (contents.isNullOrEmpty()) {
            collector.add(
                newTask(
                    7, 7, pkg, meta.description,
                    entry.name, entry.path, entry.length()
                )
            )
            sizeTracker.accept(entry.length())
        }

        for (child in contents.orEmpty()) {
            if (child.isDirectory) {
                scanDirectory(collector, child, pkg, meta, sizeTracker)
            } else {
                val flen = child.length()
                sizeTracker.accept(flen)
                collector.add(
                    newTask(
                        meta.junkType ?: 0,
                        meta.fileType ?: 0,
                        pkg, meta.description,
                        child.name, child.path, flen
                    )
                )
            }
        }
    }

    companion object {
        @JvmField
        val dirLabel = StringDecoder.decode(byteArrayOf(), 59)
    }
}
