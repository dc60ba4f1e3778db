/*
 * Builds TrackItem records for package files found by two routes: a recursive walk of external
 * storage that keeps files whose names end in a given suffix, and a MediaStore Files query. Both
 * routes end the same way, resolving each path's label, icon and package name through
 * PackageHelper2 and formatting its size with FileUtil. Two further helpers look up an installed
 * package's label, icon and source path through PackageManager. The object keeps no state between
 * calls and takes its Context from AppResources.getApplication().
 */
package app.icon

import android.content.Context
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.drawable.Drawable
import android.provider.MediaStore
import app.actions.DebugLog
import app.base.ui2.AppResources
import app.decode.Base64Decryptor
import app.files.TextBuilders
import app.flow.step.TrackItem
import app.net.util.FileUtil
import app.net.util.PackageHelper2
import com.t.n.StringDecoder
import java.io.File
import java.io.FileFilter

object MediaScanner {
    val TAG: String = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 251)

    /**
     * Accepts every directory so that listFiles still returns it and collectFiles can descend into
     * it. A file is kept only if its name ends with the suffix, ignoring case; with suffix "abc",
     * "DATA.ABC" is accepted and "data.txt" is not.
     */
    class SuffixFilter(val suffix: String) : FileFilter {
        override fun accept(pathname: File?): Boolean {
            if (pathname == null) return false
            if (pathname.isDirectory) return true

            return pathname.name.endsWith(suffix, ignoreCase = true)
        }
    }

    /**
     * Depth-first walk that appends matching files to results. A root that is itself a file is
     * added without going through the filter. A directory whose listFiles returns null, for
     * example one that cannot be read, adds nothing.
     */
    private fun collectFiles(results: MutableList<File>, node: File?, filter: FileFilter) {
        if (node == null || !node.exists()) return
        if (node.isFile) {
            results.add(node)
            return
        }

        node.listFiles(filter)?.let { children ->
            for (c in children) {
                collectFiles(results, c, filter)
            }
        }
    }

    /**
     * Takes size and modification time from the file itself, in milliseconds.
     */
    private fun buildFileInfo(file: File): TrackItem {
        val absolutePath: String = file.path
        val title: String = PackageHelper2.getAppLabelFromPath(
            AppResources.getApplication(), absolutePath
        )
        val icon = PackageHelper2.getIconFromPath(AppResources.getApplication(), absolutePath)
        val packageName = PackageHelper2.getPackageNameFromPath(
            AppResources.getApplication(), absolutePath)
        val size = file.length()
        val dateModified = file.lastModified()
        val sizeStr = FileUtil.formatSize(file.length()).toString()
        return TrackItem(title, packageName,absolutePath, dateModified, icon, size, sizeStr)
    }

    // 查询MediaStore中的APK文件
    fun queryMediaStoreFiles(): List<TrackItem>? {
        // Returns null if the query yields no cursor or fails before the list is created. If an
        // exception is raised later, the items collected so far are returned. The cursor is closed
        // in every case.
        var cursor: Cursor? = null
        var resultList: ArrayList<TrackItem>? = null

        try {
            val contentUri =
                MediaStore.Files.getContentUri(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 165))

            val selection = StringDecoder.decode(byteArrayOf(), 249)
            val selectionArgs = arrayOf<String>()

            cursor = AppResources.getApplication().contentResolver.query(
                contentUri, arrayOf(),  //用所有的列
                selection,
                selectionArgs, null
            )
            if (cursor == null) return null

            DebugLog.logWarning(
                Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 95),
                Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 62) + cursor.count
            )

            resultList = ArrayList()
            // getColumnIndexOrThrow throws when a column is absent; the catch below then returns
            // the empty list.
            val nameColumn = cursor.getColumnIndexOrThrow(StringDecoder.decode(byteArrayOf(), 40))
            val pathColumn = cursor.getColumnIndexOrThrow(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 16))
            val sizeColumn = cursor.getColumnIndexOrThrow(StringDecoder.decode(byteArrayOf(), 131))
            val dateColumn =
                cursor.getColumnIndexOrThrow(StringDecoder.decode(byteArrayOf(), 152))

            while (cursor.moveToNext()) {
                val name = cursor.getString(nameColumn)
                val path: String = cursor.getString(pathColumn)
                val size = cursor.getLong(sizeColumn)
                val dateModified = cursor.getLong(dateColumn)
                DebugLog.logWarning(
                    Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 244),
                    Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 162) + name +
                        Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 29) + path +
                        Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 218) + size
                )

                // Scales the stored date by 1000, so 1500 becomes 1500000, which matches the
                // millisecond values that buildFileInfo reads from File.lastModified.
                val item = createFileInfo(path, size, dateModified * 1000)
                if (item != null) {
                    resultList.add(item)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            cursor?.close()
        }
        return resultList
    }

    /**
     * Returns null and logs the path when the indexed entry no longer exists on disk or is not a
     * regular file, so stale index rows are dropped. Size comes from the caller rather than from
     * file.length(), and a null package name becomes "".
     */
    private fun createFileInfo(
        filePath: String,
        size: Long,
        dateModified: Long
    ): TrackItem? {
        val file = File(filePath)
        if (!file.exists() || !file.isFile) {
            val tag = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 167)
            val builder = StringBuilder()
            TextBuilders.appendDecoded(byteArrayOf(), 38, builder, filePath)
            DebugLog.logWarning(
                tag,
                builder.append(StringDecoder.decode(byteArrayOf(), 24)).toString()
            )
            return null
        }

        val title: String = PackageHelper2.getAppLabelFromPath(
            AppResources.getApplication(),
            filePath
        )
        val icon: Drawable? =
            PackageHelper2.getIconFromPath(AppResources.getApplication(), filePath)
        val packageName: String? =
            PackageHelper2.getPackageNameFromPath(AppResources.getApplication(), filePath)
        val sizeStr = FileUtil.formatSize(size)
        return TrackItem(
            title,
            packageName ?: "",
            filePath,
            dateModified,
            icon,
            size,
            sizeStr.toString()
        )
    }

    fun onPackageEvent(context: Context, packageName: String) {
    }

    /**
     * Any failure, including a package that is not installed, yields null instead of a partial
     * pair.
     */
    fun getAppLabelAndIcon(context: Context, packageName: String): Pair<String, Drawable>? {
        try {
            val pm = context.packageManager
            val ai = pm.getApplicationInfo(packageName, 0)
            val label = pm.getApplicationLabel(ai).toString()
            val icon = pm.getApplicationIcon(ai)
            return Pair(label, icon)
        } catch (e: Exception) {
            return null
        }
    }

    /**
     * Returns the installed package's sourceDir, or "" when the package name is not found.
     */
    fun getApkPath(context: Context, packageName: String): String {
        val pm = context.packageManager
        try {
            val ai = pm.getApplicationInfo(packageName, 0)
            return ai.sourceDir
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * Walks the whole external storage tree on the calling thread and then resolves every match.
     * The result list is presized to the number of files found.
     */
    fun scanApkFiles(): List<TrackItem> {
        val apkFiles: MutableList<File> = ArrayList()
        val externalStoragePath = FileUtil.getExternalStorageDir()
        val rootDir = File(externalStoragePath)
        val filter = SuffixFilter(StringDecoder.decode(byteArrayOf(), 175))
        collectFiles(apkFiles, rootDir, filter)

        val result: MutableList<TrackItem> = ArrayList<TrackItem>(apkFiles.size)
        for (apk in apkFiles) {
            DebugLog.logWarning(
                Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 134),
                Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 150) + apk.path
            )
            result.add(buildFileInfo(apk))
        }

        return result
    }
}
