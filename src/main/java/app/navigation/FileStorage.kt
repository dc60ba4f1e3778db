package app.navigation

import android.content.Context
import android.content.pm.PackageManager
import android.os.Environment
import oOO0o0oo.oo0oooO.oO0oOOO0.oO0oOOO0.oO0o0ooo.oOooOOoo.Logger2
import app.base.ui2.AppResources
import app.decode.Base64Decryptor
import app.files.TextBuilders
import com.t.n.StringDecoder
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import kotlin.math.ceil
import kotlin.math.max

/**
 * Stateless helpers for copying files, counting elapsed days, splitting file names out of paths
 * and choosing a cache directory that falls back from external storage to internal storage.
 */
object FileStorage {
    private const val BACKSLASH_CHAR: Char = '\\'
    /**
     * Milliseconds in one day (86,400,000), used as the divisor in daysSince.
     */
    private const val DAY_MILLIS = 8.64E07f
    private const val SLASH_CHAR: Char = '/'
    @JvmField
    val LABEL: String = StringDecoder.decode(byteArrayOf(), 127)
    private val ROOT_DIR_NAME = Base64Decryptor.decrypt(byteArrayOf(), 216)
    private val SUB_DIR_NAME = Base64Decryptor.decrypt(byteArrayOf(), 3)

    fun getDcimDirectoryPath(): String {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).absolutePath
    }

    fun copyFile(sourcePath: String, destPath: String): Boolean {
        try {
            val sourceFile = File(sourcePath)
            // Only a readable regular file is copied; a missing file, a directory or an unreadable
            // source returns false without touching the destination.
            if (sourceFile.exists() && sourceFile.isFile && sourceFile.canRead()) {
                val inputStream = FileInputStream(sourcePath)
                val outputStream = FileOutputStream(destPath)
                val buffer = ByteArray(1024)

                while (true) {
                    // Reads up to 1024 bytes per pass; -1 marks end of stream and ends the loop.
                    val bytesRead = inputStream.read(buffer)
                    if (-1 == bytesRead) {
                        break
                    }
                    // Writes only the bytes actually read, so a short final chunk is not padded
                    // with stale buffer contents.
                    outputStream.write(buffer, 0, bytesRead)
                }

                inputStream.close()
                outputStream.flush()
                outputStream.close()
                return true
            }
            return false
        } catch (e: Exception) {
            Logger2.log(StringDecoder.decode(byteArrayOf(), 151), StringDecoder.decode(byteArrayOf(), 214) + e.message)
            return false
        }
    }

    // Whole days elapsed since the given time, rounded up.
    fun daysSince(dateMillis: Long?): Int {
        if (dateMillis == null) return 0
        val currentTime = System.currentTimeMillis()
        val elapsedTime = currentTime - dateMillis
        // Example: 129,600,000 ms elapsed is 1.5 days, which rounds up to 2; a time less than a
        // day in the future gives 0.
        return ceil(elapsedTime / DAY_MILLIS.toDouble()).toInt()
    }

    fun getFileName(filePath: String?): String? {
        if (filePath == null) {
            return null
        } else {
            val lastSeparatorIndex = lastSeparatorIndex(filePath)
            // With no separator the index is -1, so substring(0) returns the whole path;
            // "a/b\\c.txt" yields "c.txt".
            return filePath.substring(lastSeparatorIndex + 1)
        }
    }

    fun getDefaultCacheDir(): File {
        val context: Context = AppResources.getApplication()
        return getPreferredCacheDir(context)
    }

    fun lastSeparatorIndex(filePath: String?): Int {
        if (filePath == null) {
            return -1
        } else {
            // Both separators are checked so Unix-style and Windows-style paths work; the later of
            // the two wins, and -1 means neither is present.
            val slashIndex = filePath.lastIndexOf(SLASH_CHAR)
            val backslashIndex = filePath.lastIndexOf(BACKSLASH_CHAR)
            return max(slashIndex, backslashIndex)
        }
    }

    private fun getPreferredCacheDir(context: Context): File {
        return resolveCacheDir(context, tryExternalStorage = true)
    }

    /**
     * Prefers an external cache directory only when storage is mounted and the permission check
     * passes, then the context's cache directory, and finally a path built from the package name.
     */
    private fun resolveCacheDir(context: Context, tryExternalStorage: Boolean): File {
        var dir: File? = null

        if (tryExternalStorage && isExternalStorageMounted() && hasStoragePermission(context)) {
            dir = createExternalCacheDir(context)
        }

        if (dir == null) {
            dir = context.cacheDir
        }

        if (dir == null) {
            val path = TextBuilders.appendDecodedRet(
                byteArrayOf(), 251,
                StringBuilder().append(Base64Decryptor.decrypt(byteArrayOf(), 226)).append(context.packageName)
            )
            // The fallback path is logged before being used.
            Logger2.log(Base64Decryptor.decrypt(byteArrayOf(), 183), String.format(StringDecoder.decode(byteArrayOf(), 244), path))
            dir = File(path)
        }

        return dir
    }

    private fun isExternalStorageMounted(): Boolean {
        // A NullPointerException from the state query is swallowed, and the string comparison
        // below then decides whether storage counts as mounted.
        val state = try {
            Environment.getExternalStorageState()
        } catch (ignored: NullPointerException) {
            ""
        }
        return StringDecoder.decode(byteArrayOf(), 90) == state
    }

    private fun hasStoragePermission(context: Context): Boolean {
        val perm = context.checkCallingOrSelfPermission(Base64Decryptor.decrypt(byteArrayOf(), 230))
        return perm == PackageManager.PERMISSION_GRANTED
    }

    private fun createExternalCacheDir(context: Context): File? {
        val externalDir = File(File(Environment.getExternalStorageDirectory(), StringDecoder.decode(byteArrayOf(), 96)), Base64Decryptor.decrypt(byteArrayOf(), 76))
        val appCacheDir = File(File(externalDir, context.packageName), StringDecoder.decode(byteArrayOf(), 192))
        
        // A missing app directory is created once; if mkdirs fails, null is returned so
        // resolveCacheDir falls back to internal storage.
        if (!appCacheDir.exists()) {
            if (!appCacheDir.mkdirs()) {
                Logger2.log(StringDecoder.decode(byteArrayOf(), 11), StringDecoder.decode(byteArrayOf(), 224))
                return null
            }
            try {
                // The extra file inside the new directory is best effort: an IOException is only
                // logged and does not stop the method.
                File(appCacheDir, Base64Decryptor.decrypt(byteArrayOf(), 173)).createNewFile()
            } catch (e: IOException) {
                Logger2.log(Base64Decryptor.decrypt(byteArrayOf(), 112), StringDecoder.decode(byteArrayOf(), 242))
            }
        }

        val cacheDir = File(appCacheDir, Base64Decryptor.decrypt(byteArrayOf(), 61))
        // The inner cache directory is created only when absent; failing to create it also returns
        // null so the caller can fall back.
        if (!cacheDir.exists() && !cacheDir.mkdirs()) {
            Logger2.log(Base64Decryptor.decrypt(byteArrayOf(), 68), StringDecoder.decode(byteArrayOf(), 3))
            return null
        }

        return cacheDir
    }
}
