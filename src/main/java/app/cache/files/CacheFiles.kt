package app.cache.files

import app.base.ui2.AppResources
import app.files.TextBuilders
import app.common.text.decode.StringDecoder
import app.clean.db.JunkCleanEntity
import app.network.util.StorageUtils
import com.text.codec.StringCipher
import java.io.File

object CacheFiles {
    @JvmField
    val instance: CacheFiles = this

    @JvmField
    val cacheRoot: String = StringDecoder.decode(byteArrayOf(), 122)

    // Rebuilds the path from its non-empty segments, stopping at the first segment that holds a marker.
    private fun normalizePath(path: String): String {
        val parts = path.split(File.separator)
        val builder = StringBuilder()
        for (part in parts) {
            if (part.isEmpty()) {
                continue
            }
            if (part.contains(StringCipher.decode(byteArrayOf(), 197)) || part.contains(StringDecoder.decode(byteArrayOf(), 191))) {
                break
            }
            builder.append(File.separator).append(part)
        }
        return builder.toString()
    }

    fun listFileNames(): List<String>? {
        val files = File(StorageUtils.getBaseDir()).listFiles { file -> acceptPage(file) }
        return files?.map { it.name }
    }

    private fun acceptPage(file: File): Boolean {
        return StorageUtils.isExistingDirectory(file)
    }

    fun listDirNames(): List<String>? {
        val files = File(StorageUtils.getExternalStoragePath()).listFiles { file -> acceptEntry(file) }
        return files?.map { it.name }
    }

    private fun acceptEntry(file: File): Boolean {
        return StorageUtils.isExistingDirectory(file)
    }

    fun buildPaths(packageName: String, list: List<JunkCleanEntity>?): List<String>? {
        if (list == null || list.isEmpty()) {
            return null
        }
        val entries = filterByKey(list, packageName)
        if (entries.isEmpty()) {
            return null
        }
        val basePath = StorageUtils.getExternalStoragePath()
        val result = mutableListOf<String>()
        for (entry in entries) {
            val entryName = entryName(entry) ?: continue
            result.add(TextBuilders.newBuilderWith(basePath).append(File.separator).append(entryName).toString())
        }
        return result
    }

    private fun filterByKey(entries: List<JunkCleanEntity>, packageName: String): List<JunkCleanEntity> {
        val result = mutableListOf<JunkCleanEntity>()
        for (entry in entries) {
            if (entry.packageName == packageName) {
                result.add(entry)
            }
        }
        return result
    }

    // Prefers the root path and falls back to the file path when the root path is missing.
    fun entryName(entry: JunkCleanEntity): String? {
        val rootPath = entry.rootPath
        return if (rootPath.isNullOrEmpty()) entry.filePath else entry.rootPath
    }

    fun removeEmptyEntries(paths: MutableList<String>) {
        val iterator = paths.iterator()
        while (iterator.hasNext()) {
            val path = iterator.next()
            val exists = StorageUtils.fileExists(AppResources.getApplication(), path)
            val size = if (exists) StorageUtils.getPathSize(path) else 0L
            if (size <= 0) {
                iterator.remove()
            }
        }
    }

    fun withPrefix(suffix: String): String {
        return "${StringCipher.decode(byteArrayOf(), 82)}$suffix"
    }

    fun totalSize(paths: List<String>): Long {
        var total = 0L
        for (path in paths) {
            total += StorageUtils.getPathSize(path)
        }
        return total
    }
}
