/*
 * Walks a folder tree granted through the Storage Access Framework and reports cache entries found
 * for each package. dispatch drives each package through scanRootFolder, which starts at the
 * stored tree URI and opens the child whose document ID equals rootPath/packageName. From there,
 * scanFoldersById matches folders against entity entry names, and scanTree with
 * scanFolderRecursive emits Tracks through BiAcceptor callbacks. Those Tracks are gathered per
 * package, de-duplicated by artwork and sent out as one ListItem. The inherited running flag is
 * checked at each level, so clearing it cuts the walk short.
 */
package app.cache.scan

import android.content.Context
import android.net.Uri
import android.provider.DocumentsContract
import androidx.annotation.RequiresApi
import androidx.documentfile.provider.DocumentFile
import app.base.ui2.AppResources
import app.cache.files.CacheFiles
import app.clean.db.JunkCleanEntity
import app.decode.Base64Decryptor
import app.download.model.BiAcceptor
import app.download.model.DownloadRecord
import app.download.model.ListItem
import app.download.model.Track
import app.net.util.PackageHelper
import app.network.util.SafPermission
import com.t.n.StringDecoder
import io.reactivex.rxjava3.functions.Consumer

class DocumentTreeScanner : DownloadTracker() {

    /**
     * Emits one Track for each file under folderUri, typed with the entity's junkType and fileType
     * (0 when null), and recurses depth first into each subfolder.
     */
    private fun scanFolderRecursive(
        context: Context,
        documentId: String,
        folderUri: Uri,
        packageName: String,
        entity: JunkCleanEntity,
        emitter: BiAcceptor<String, Track>,
    ) {
        if (!running.get()) return
        val rootFolder = DocumentFile.fromTreeUri(context, folderUri)
        if (rootFolder != null) {
            val children = rootFolder.listFiles()

            // An empty directory yields exactly one Track for the folder itself, with both type
            // codes set to 7, its own length and folderUri as the target. A folder that has
            // children yields no Track for itself.
            if (rootFolder.isDirectory && children.isEmpty()) {
                emitter.accept(
                    packageName,
                    newTask(
                        7,
                        7,
                        packageName,
                        entity.description,
                        rootFolder.name,
                        CacheFiles.entryName(entity) ?: "",
                        rootFolder.length(),
                        folderUri
                    )
                )
            }

            // A folder with more than 20 subdirectories is dropped whole: none of its children,
            // files included, are emitted or entered.
            if (hasManySubdirectories(children)) return
            for (child in children) {
                val childId = DocumentsContract.getDocumentId(child.uri)

                if (child.isFile) {
                    emitter.accept(
                        packageName,
                        newTask(
                            entity.junkType ?: 0,
                            entity.fileType ?: 0,
                            packageName,
                            entity.description,
                            child.name,
                            CacheFiles.entryName(entity) ?: "",
                            child.length(),
                            child.uri
                        )
                    )
                } else {
                    scanFolderRecursive(
                        context,
                        childId,
                        child.uri,
                        packageName,
                        entity,
                        emitter
                    )
                }
            }
        }
    }

    @RequiresApi(24)
    override fun dispatch(
        junkMap: Map<String, List<JunkCleanEntity>>,
        emitter: Consumer<ListItem>,
        purposeCode: Int,
    ) {
        // A pending stop is consumed here, so it cancels exactly one dispatch without emitting
        // anything, and the next call runs normally.
        if (stopped.get()) {
            stopped.set(false)
            return
        }
        running.set(true)
        val startTime = System.currentTimeMillis()

        for ((packageName, items) in junkMap) {
            // Clearing running mid-loop returns at once, so packages not yet reached get no
            // ListItem at all.
            if (!running.get()) return

            val tracks = ArrayList<Track>()
            var totalSize = 0L

            val startFolderScan = System.currentTimeMillis()
            scanRootFolder(AppResources.application, items, packageName) { statePath, track ->
                tracks.add(track)
                // totalSize counts every collected track, including ones later dropped as
                // duplicates. For example, tracks of 10 and 5 sharing one artwork give totalSize
                // 15 but a list holding only the 10.
                totalSize += track.size
            }

            val icon = PackageHelper.getAppIconByPackage(AppResources.application, packageName)
             val uniqueTracks = ArrayList<Track>()
            // Keeps the first track for each artwork value in encounter order. A null artwork
            // counts as one value, so only the first track with a null artwork survives.
            val seenArtworks = HashSet<Any?>()
            tracks.forEach {
                if (seenArtworks.add(it.artwork)) {  // `add` returns false if already exists
                    uniqueTracks.add(it)
                }
            }
            emitter.accept(
                ListItem(
                    purposeCode,
                    "",
                    packageName,
                    icon,
                    totalSize,
                    null,
                    ArrayList(uniqueTracks),
                    0
                )
            )
        }
    }

    /**
     * Delegates to scanFolderRecursive only when the URI resolves to a tree DocumentFile;
     * otherwise nothing is emitted.
     */
    private fun scanTree(
        context: Context,
        documentId: String,
        folderUri: Uri,
        packageName: String,
        entity: JunkCleanEntity,
        emitter: BiAcceptor<String, Track>,
    ) {
        val startTime = System.currentTimeMillis()
        val root =
            DocumentFile.fromTreeUri(context, folderUri)
        root?.let { scanFolderRecursive(context, documentId, folderUri, packageName, entity, emitter) }
    }

    private fun filterByName(records: List<DownloadRecord>, name: String): List<DownloadRecord> {
        return records.filter { it.filePath!!.contains(name) }
    }

    /**
     * True when any item's prefixed entry name contains id as a substring. A null entry name is
     * joined as the text "null".
     */
    private fun containsMatchingItem(id: String, items: List<JunkCleanEntity>): Boolean {
        for (item in items) {
            if ((StringDecoder.decode(byteArrayOf(), 50) + CacheFiles.entryName(item)).contains(id))
                return true
        }
        return false
    }

    /**
     * Each child whose ID is contained in some entity's prefixed entry name is either the target
     * folder or an ancestor of it. Children matching no entity are ignored. An exception ends this
     * level silently and does not reach the caller.
     */
    private fun scanFoldersById(
        context: Context,
        treeUri: Uri,
        packageName: String,
        items: List<JunkCleanEntity>,
        emitter: BiAcceptor<String, Track>,
    ) {
        try {
            val root = DocumentFile.fromTreeUri(context, treeUri)  ?: return
            val children = root.listFiles()
            for (child in children) {
                if (!running.get()) return
                val id = DocumentsContract.getDocumentId(child.uri)

                val entity = findItemById(id, items)
                if (entity != null) {
                    // For example, with entry path P/a/b, child P/a matches by containment but not
                    // equality, so the search descends into it. Child P/a/b is equal, so it is
                    // scanned fully for that entity.
                    if (id == withRootPrefix(CacheFiles.entryName(entity))) {
                        scanTree(context, id, child.uri, packageName, entity, emitter)
                    } else {
                        scanFoldersById(context, child.uri, packageName, items, emitter)
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Only a child directory whose document ID equals rootPath/packageName is searched further;
     * files and other folders at this level are skipped.
     */
    private fun scanMatchingSubfolders(
        context: Context,
        currentUri: Uri,
        packageName: String,
        items: List<JunkCleanEntity>,
        emitter: BiAcceptor<String, Track>,
    ) {

        val currentFolder = DocumentFile.fromTreeUri(context, currentUri) ?: return
        val children = currentFolder.listFiles()

        for (child in children) {
            if (!running.get()) return
            if (child.isDirectory) {
                val id = DocumentsContract.getDocumentId(child.uri)
                if (isSameChildPath(id, packageName)) {
                    scanFoldersById(context, child.uri, packageName, items, emitter)
                }
            }
        }
    }

    private fun isSameChildPath(id: String, packageName: String): Boolean {
        val targetPath = "$rootPath/$packageName"
        return id == targetPath
    }


    /**
     * Reports the length of each file in the subtree through emitter, depth first, with no limit
     * on subdirectories; the caller does the summing.
     */
    private fun sumFileLengths(
        context: Context,
        folderUri: Uri,
        emitter: Consumer<Long>,
    ) {
        val root = DocumentFile.fromTreeUri(context, folderUri)
        root?.let {
            val children = it.listFiles();
            // An empty folder reports nothing, so it adds zero to any total.
            if (children.isEmpty()) return
            for (child in children) {
                if (child.isDirectory) {
                    val id = DocumentsContract.getDocumentId(child.uri)
                    sumFileLengths(context, child.uri, emitter)
                } else {
                    emitter.accept(child.length())
                }
            }
        }
    }

    /**
     * Prefix of the document ID under which each package folder is expected, compared as
     * rootPath/packageName.
     */
    private val rootPath = Base64Decryptor.decode(byteArrayOf(), 195);

    /**
     * Emits a single Track for the whole folder, sized as the sum of every file beneath it as
     * reported by sumFileLengths.
     */
    private fun emitFolderSummary(
        context: Context,
        docId: String,
        folderUri: Uri,
        packageName: String,
        entity: JunkCleanEntity,
        emitter: BiAcceptor<String, Track>,
    ) {
        var totalSize = 0L
        val start = System.currentTimeMillis()
        sumFileLengths(context, folderUri) { size -> totalSize += size }
        emitter.accept(
            packageName,
            newTask(
                entity.junkType ?: 0,
                entity.fileType ?: 0,
                packageName,
                entity.description,
                Base64Decryptor.decode(byteArrayOf(), 102),
                CacheFiles.entryName(entity) ?: "",
                totalSize,  // size of the folder
                folderUri
            )
        )
    }

    /**
     * A null entryName is appended as the text "null", so the result is never null.
     */
    private fun withRootPrefix(entryName: String?): String {
        return Base64Decryptor.decode(byteArrayOf(), 131) + entryName
    }

    private fun findItemById(id: String, items: List<JunkCleanEntity>): JunkCleanEntity? {
        // With several candidates, the order of items decides: the first entity whose prefixed
        // entry name contains id wins.
        return items.firstOrNull { (withRootPrefix(CacheFiles.entryName(it))).contains(id) }
    }

    private fun scanRootFolder(
        context: Context,
        items: List<JunkCleanEntity>,
        packageName: String,
        emitter: BiAcceptor<String, Track>,
    ) {
        // Without a stored tree permission the package contributes no tracks. Exceptions during
        // the walk are swallowed with the same result.
        if (!SafPermission.hasStoredUri(context)) return

        try {
            val rootFolder = DocumentFile.fromTreeUri(context, SafPermission.getTreeUri())
            rootFolder?.uri?.let { uri ->
                scanMatchingSubfolders(context, uri, packageName, items, emitter)
            }
        } catch (_: Exception) {
        }
    }

    // true when more than 20 of the entries are directories
    private fun hasManySubdirectories(files: Array<DocumentFile>): Boolean {
        var count = 0
        for (file in files) {
            // Returns as soon as the 21st directory is counted, without reading the remaining
            // entries.
            if (file.isDirectory) count++
            if (count > 20) return true
        }
        return false
    }

    /**
     * Reports file lengths like sumFileLengths, but it stops at any folder with more than 20
     * subdirectories and skips that folder's files as well.
     */
    private fun visitFileLengths(
        context: Context,
        folderUri: Uri,
        emitter: Consumer<Long>,
    ) {
        val root =
            DocumentFile.fromTreeUri(context, folderUri) ?: return
        val children = root.listFiles();

        if (hasManySubdirectories(children)) return
        for (child in children) {
            if (child.isFile) emitter.accept(child.length())
            else visitFileLengths(context, child.uri, emitter)
        }
    }
}
