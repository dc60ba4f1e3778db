package app.storage.scan

import android.net.Uri
import android.provider.DocumentsContract
import androidx.documentfile.provider.DocumentFile
import app.base.ui2.AppResources
import app.decode.Base64Decryptor
import app.download.model.DownloadEntry
import app.download.model.LabelValue
import app.download.model.ListItem
import app.download.model.Track
import app.download.task.BaseTask
import app.network.util.SafPermission
import app.network.util.StorageUtils
import com.t.n.StringDecoder
import io.reactivex.rxjava3.functions.Consumer
import java.io.File

class LocalFileSource : BaseTask() {

    override fun getOutputPath(): String {
        return Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 86)
    }

    override fun startDownload(progressCallback: Consumer<ListItem>): Boolean {
        val item = ListItem(
            4,
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 178),
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 124),
            null,
            0L,
            LabelValue(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 40), StringDecoder.decode(byteArrayOf(), 51))
        )

        try {
            val entries = mutableListOf<DownloadEntry>()

            if (SafPermission.supportsScopedStorage()) {
                // 使用 SAF 扫描
                entries.addAll(scanTreeUri())
            } else {
                // 直接文件扫描
                entries.addAll(scanLocalFiles() ?: emptyList())
            }

            val tracks = mutableListOf<Track>()
            var totalSize = 0L
            entries.forEach { entry ->
                tracks.add(
                    Track(
                        null, 0, 100,
                        entry.url,
                        entry.filePath,
                        entry.downloadId,
                        entry.size,
                        entry.title
                    )
                )
                totalSize += entry.size
            }
            item.timestamp = totalSize
            item.items = tracks
        } catch (e: Exception) {
            return false
        }

        progressCallback.accept(item)
        return true
    }

    override fun stop() {
        // no-op
    }

    override fun cacheChunks(item: ListItem): Boolean {
        return true
    }

    // ---- SAF 模式 ----

    @Throws(Throwable::class)
    private fun scanTreeUri(): List<DownloadEntry> {
        val results = mutableListOf<DownloadEntry>()
        val uri = SafPermission.getTreeUri()
        val treeDoc = DocumentFile.fromTreeUri(AppResources.application, uri)
        if (treeDoc != null && treeDoc.uri != null) {
            val root = DocumentFile.fromTreeUri(AppResources.application, treeDoc.uri)
            if (root != null) {
                val files = root.listFiles()
                for (file in files) {
                    if (file.isDirectory) {
                        val docId = DocumentsContract.getDocumentId(file.uri)
                        if (docId == getAppFolderName() + Base64Decryptor.decodeBase64Decrypt(
                                byteArrayOf(),
                                119
                            )
                        ) {
                            scanDirectory(file.uri) { entry ->
                                addEntry(results, entry)
                            }
                        }
                    }
                }
            }
        }
        return results
    }

    private fun getAppFolderName(): String {
        return StringDecoder.decode(byteArrayOf(), 209)
    }

    @Throws(Throwable::class)
    private fun scanDirectory(dirUri: Uri, callback: Consumer<DownloadEntry>) {
        val dir = DocumentFile.fromTreeUri(AppResources.application, dirUri)
        if (dir == null) return
        for (file in dir.listFiles()) {
            if (file.isDirectory) {
                val docId = DocumentsContract.getDocumentId(file.uri)
                if (docId == getAppFolderName() + StringDecoder.decode(
                        byteArrayOf(),
                        101
                    )
                ) {
                    val packageDir = DocumentFile.fromTreeUri(AppResources.application, file.uri)
                    if (packageDir != null) {
                        for (child in packageDir.listFiles()) {
                            if (child.isFile) {
                                val fileName = child.name
                                val title = if (fileName != null) {
                                    val dirName = file.name
                                    fileName.substring(
                                        fileName.lastIndexOf(StringDecoder.decode(byteArrayOf(), 170)) + 1
                                    )
                                } else {
                                    ""
                                }
                                val entry = DownloadEntry(
                                    child.lastModified(),
                                    "",
                                    child.length(),
                                    title,
                                    child.name!!,
                                    child.uri
                                )
                                callback.accept(entry)
                            }
                        }
                    }
                } else {
                    scanDirectory(file.uri, callback)
                }
            }
        }
    }

    // ---- 通用工具 ----

    private fun addEntry(entries: MutableList<DownloadEntry>, entry: DownloadEntry) {
        entries.add(entry)
    }

    // ---- 直接文件 ----

    private fun scanLocalFiles(): List<DownloadEntry>? {
        val entries = mutableListOf<DownloadEntry>()
        val dirPath = StorageUtils.getInstance().getExternalStoragePath() +
                Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 248)
        val baseDir = File(dirPath)
        if (!baseDir.exists()) return null

        val files = baseDir.listFiles()
        if (files != null) {
            for (file in files) {
                val fileName = file.name
                val subPath = fileName.substring(
                    fileName.lastIndexOf(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 205)) + 1
                )
                entries.add(
                    DownloadEntry(
                        file.lastModified(),
                        dirPath + "/" + file.name,
                        file.length(),
                        subPath,
                        file.name
                    )
                )
            }
        }
        return entries
    }
}
