/*
 * A stateless singleton of filesystem helpers. It measures files and directory trees, turns byte
 * counts into readable text by picking a size tier, and builds paths under external storage. It
 * also checks whether a path exists, with a content-resolver fallback on newer Android, deletes
 * files or whole trees, copies files and computes a hex digest. Each path-string overload passes
 * its string through toFile, so null and empty strings take the same null branches as the
 * File-based versions. Deletion is layered: deleteFiltered picks which children go,
 * deleteRecursive removes subtrees bottom-up, and both stop at the first child that fails.
 */
package app.net.util

import android.content.Context
import android.content.res.AssetFileDescriptor
import android.net.Uri
import android.os.Build
import android.os.Environment
import app.files.TextBuilders
import app.decode.StringDecoder.ByteStrings.StringDecoder.Base64Decryptor
import oOO0o0oo.oo0oooO.oO0oOOO0.oO0oOOO0.oO0o0ooo.oOooOOoo.Logger2
import com.t.n.StringDecoder
import java.io.File
import java.io.FileFilter
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale

object FileUtil {
    @JvmField
    val DEFAULT_DIR = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 76)
    /**
     * A null file gives false and a missing file counts as success. An existing directory gives
     * false because isFile is checked before delete, so this never removes a directory.
     */
    private fun deleteFileIfExists(file: File?): Boolean {
        return if (file != null) if (!file.exists()) true else file.isFile && file.delete() else false
    }

    /**
     * Returns 0 for null, for a missing path and for a directory, since isRegularFile needs the
     * path to exist and be a plain file.
     */
    private fun fileSize(file: File?): Long {
        return if (file != null && isRegularFile(file)) file.length() else 0
    }

    /**
     * Adds up file lengths through every nested level; directory entries add nothing themselves.
     * Example: a.txt of 100 bytes plus sub/b of 50 bytes gives 150. If listFiles returns null, for
     * example on an unreadable directory, that directory counts as 0.
     */
    private fun dirSize(dir: File): Long {
        if (!isDirectory(dir)) return 0
        var result: Long = 0
        val files = dir.listFiles()
        if (files != null && files.size != 0) {
            for (child in files) {
                result += if (child.isDirectory) dirSize(child) else child.length()
            }
        }
        return result
    }

    /**
     * Chooses between the tree sum and the single-file length; null and missing paths both give 0.
     */
    fun getSize(file: File?): Long {
        if (file == null) return 0
        return if (file.isDirectory) dirSize(file) else fileSize(file)
    }

    /**
     * Tiers switch at 1000 of a unit, not 1024, so a value moves up a unit before reaching 1024 of
     * it. Example: 5000 takes the second branch and formats 5000/1024f ≈ 4.88. 500000 takes the
     * fourth branch (< 1,024,000), where 488.28 is truncated by toInt to 488. 1,024,000 falls into
     * the fifth branch as about 0.977 of the next unit.
     */
    fun formatSizeAlt(size: Long): String {
        val res: String
        res = if (size < 1000) {
            String.format(
                Locale.getDefault(),
                StringDecoder.decode(byteArrayOf(), 42),
                size
            )
        } else if (size < 1024 * 10) {
            String.format(
                Locale.getDefault(),
                Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 171),
                size / 1024f
            )
        } else if (size < 1024 * 100) {
            String.format(
                Locale.getDefault(),
                StringDecoder.decode(byteArrayOf(), 140),
                size / 1024f
            )
        } else if (size < 1000 * 1024) {
            // Only the tier just below the next unit passes an Int, so its format string receives
            // a whole number rather than a float.
            String.format(
                Locale.getDefault(),
                Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 145),
                (size / 1024f).toInt()
            )
        } else if (size < (1024 * 10240).toLong()) {
            String.format(
                Locale.getDefault(),
                Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 39),
                size / 1024f / 1024
            )
        } else if (size < (1024 * 100 * 1024).toLong()) {
            String.format(
                Locale.getDefault(),
                Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 184),
                size / 1024f / 1024
            )
        } else if (size < (1000 * 1024 * 1024).toLong()) {
            String.format(
                Locale.getDefault(),
                Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 44),
                (size / 1024f / 1024).toInt()
            )
        } else if (size < 1024 * 1024 * 10240L) {
            String.format(
                Locale.getDefault(),
                StringDecoder.decode(byteArrayOf(), 244),
                size / 1024f / 1024 / 1024
            )
        } else if (size < 1024 * 1024 * 100 * 1024L) {
            String.format(
                Locale.getDefault(),
                Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 184),
                size / 1024f / 1024 / 1024
            )
        } else if (size < 1000 * 1024 * 1024 * 1024L) {
            String.format(
                Locale.getDefault(),
                StringDecoder.decode(byteArrayOf(), 96),
                (size / 1024f / 1024 / 1024).toInt()
            )
        } else {
            String.format(
                Locale.getDefault(),
                Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 124),
                size / 1024f / 1024 / 1024 / 1024
            )
        }
        return res
    }

    /**
     * Uses the same 1000-times-unit cutoffs as the integer tiers of the two formatters, so one
     * unit is returned for all tiers of a magnitude. Example: both 5000 and 500000 fall in the
     * second branch.
     */
    fun getSizeUnit(size: Long): String {
        return if (size < 1000) {
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 45)
        } else if (size < 1000 * 1024) {
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 205)
        } else if (size < 1000 * 1024 * 1024) {
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 143)
        } else if (size < 1000 * 1024 * 1024 * 1024L) {
            StringDecoder.decode(byteArrayOf(), 57)
        } else {
            StringDecoder.decode(byteArrayOf(), 38)
        }
    }

    /**
     * Has the same thresholds and arithmetic as formatSizeAlt; the two differ only in the decoded
     * format strings. The declared type is nullable, but every branch yields a String from
     * String.format.
     */
    fun formatSize(size: Long): String? {
        val res: String
        res = if (size < 1000) {
            String.format(
                Locale.getDefault(),
                StringDecoder.decode(byteArrayOf(), 146),
                size
            )
        } else if (size < 1024 * 10) {
            String.format(
                Locale.getDefault(),
                StringDecoder.decode(byteArrayOf(), 32),
                size / 1024f
            )
        } else if (size < 1024 * 100) {
            String.format(
                Locale.getDefault(),
                Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 201),
                size / 1024f
            )
        } else if (size < 1000 * 1024) {
            String.format(
                Locale.getDefault(),
                Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 125),
                (size / 1024f).toInt()
            )
        } else if (size < (1024 * 10240).toLong()) {
            String.format(
                Locale.getDefault(),
                StringDecoder.decode(byteArrayOf(), 35),
                size / 1024f / 1024
            )
        } else if (size < (1024 * 100 * 1024).toLong()) {
            String.format(
                Locale.getDefault(),
                Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 17),
                size / 1024f / 1024
            )
        } else if (size < (1000 * 1024 * 1024).toLong()) {
            String.format(
                Locale.getDefault(),
                Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 98),
                (size / 1024f / 1024).toInt()
            )
        } else if (size < 1024 * 1024 * 10240L) {
            String.format(
                Locale.getDefault(),
                Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 75),
                size / 1024f / 1024 / 1024
            )
        } else if (size < 1024 * 1024 * 100 * 1024L) {
            String.format(
                Locale.getDefault(),
                Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 22),
                size / 1024f / 1024 / 1024
            )
        } else if (size < 1000 * 1024 * 1024 * 1024L) {
            String.format(
                Locale.getDefault(),
                Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 154),
                (size / 1024f / 1024 / 1024).toInt()
            )
        } else {
            String.format(
                Locale.getDefault(),
                Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 114),
                size / 1024f / 1024 / 1024 / 1024
            )
        }
        return res
    }

    /**
     * Returns the absolute external storage path only when the reported state equals the decoded
     * value; otherwise it returns an empty string, which the path builders below treat as storage
     * unavailable.
     */
    fun getExternalStorageDir(): String {
        return if (Environment.getExternalStorageState() == Base64Decryptor.decodeBase64Decrypt(
                byteArrayOf(),
                203
            )
        ) Environment.getExternalStorageDirectory().absolutePath else ""
    }

    /**
     * Empty storage yields an empty result without building anything. Otherwise it builds storage
     * dir, separator, decoded segment and separator, and hands that builder to TextBuilders.append
     * with further decode arguments to make the final string.
     */
    fun getAppDirPath(): String {
        val dir = getExternalStorageDir()
        return if (dir.isNotEmpty()) TextBuilders.append(
            byteArrayOf(), 70,
            TextBuilders.newBuilderWith(dir).append(File.separatorChar).append(
                Base64Decryptor.decodeBase64Decrypt(
                    byteArrayOf(),
                    224
                )
            )
                .append(File.separatorChar)
        ) else ""
    }

    /**
     * Unlike the other builders, this one does not consult external storage state; it starts from
     * a decoded segment, so it never returns early with an empty string.
     */
    fun getDirPath(dir: String): String? {
        return TextBuilders.append(
            byteArrayOf(), 217, StringBuilder()
                .append(StringDecoder.decode(byteArrayOf(), 164))
                .append(File.separatorChar)
                .append(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 2))
                .append(File.separatorChar)
                .append(dir).append(File.separatorChar)
        )
    }

    /**
     * Returns an empty string when the app directory is unavailable; otherwise it appends dir and
     * a trailing separator to the app directory before TextBuilders.appendDecodedOnly.
     */
    fun getSubDirPath(dir: String): String? {
        val appDir = getAppDirPath()
        return if (appDir.isNotEmpty()) TextBuilders.appendDecodedOnly(
            byteArrayOf(), 217, TextBuilders.newBuilderWith(appDir)
                .append(File.separatorChar)
                .append(dir).append(File.separatorChar)
        ) else ""
    }

    /**
     * Appends a separator and the name to the app directory path; an empty app path gives an empty
     * result instead of a bare file name.
     */
    fun getFilePathInDir(fileName: String): String? {
        val appDir = getAppDirPath()
        return if (appDir.isNotEmpty()) TextBuilders.newBuilderWith(appDir).append(File.separatorChar)
            .append(fileName).toString() else ""
    }

    /**
     * Acts as the common gate for the string overloads: null or empty input becomes null, which
     * each File-based method treats as a failure or as 0.
     */
    fun toFile(path: String?): File? {
        return if (path != null && path.isNotEmpty()) File(path) else null
    }

    /**
     * The local filesystem is checked first, and the URI probe runs only when no such file exists.
     * An empty path returns false before either check.
     */
    fun pathExists(ctx: Context, path: String): Boolean {
        val f = toFile(path)
        return if (f == null) false else if (f.exists()) true else uriExists(ctx, path)
    }

    /**
     * The fallback passes absolutePath, so the URI probe receives a filesystem-style absolute
     * path, not the caller's original form.
     */
    fun fileExists(ctx: Context, f: File): Boolean {
        return if (f.exists()) true else pathExists(ctx, f.absolutePath)
    }

    // On Android 10 and later the path may be a content URI; it exists if it can be opened.
    private fun uriExists(ctx: Context, path: String): Boolean {
        // Below API level Q no probe is attempted, and a non-existent local path is reported as
        // missing.
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            false
        } else {
            val afd: AssetFileDescriptor?
            afd = try {
                // Only FileNotFoundException is caught here; any other exception thrown by the
                // resolver propagates to the caller.
                val uri = Uri.parse(path)
                ctx.contentResolver
                    .openAssetFileDescriptor(uri, Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 54))
            } catch (foo: FileNotFoundException) {
                return false
            }
            if (afd == null) {
                return false
            }
            // The descriptor is opened only to prove the target exists, so it is closed at once; a
            // close failure is ignored because existence is already established.
            try {
                afd.close()
            } catch (ignored: IOException) {
            }
            true
        }
    }

    fun isDirectory(path: String?): Boolean {
        return isDirectory(toFile(path))
    }

    fun isFilePath(path: String?): Boolean {
        return isRegularFile(toFile(path))
    }

    fun isDirectory(f: File?): Boolean {
        return f != null && f.exists() && f.isDirectory
    }

    fun isRegularFile(f: File?): Boolean {
        return f != null && f.exists() && f.isFile
    }

    /**
     * Accepts plain files only, so deleteFiltered leaves every subdirectory and its contents in
     * place.
     */
    private class FileOnlyFilter : FileFilter {
        public override fun accept(f: File): Boolean {
            return f.isFile
        }
    }

    private class AcceptAllFilter : FileFilter {
        public override fun accept(f: File?): Boolean {
            return true
        }
    }

    // Deletes the children accepted by the filter; the directory itself is kept.
    fun deleteFiltered(dir: File?, filter: FileFilter?): Boolean {
        // A null argument fails, a missing directory counts as already cleared, and a plain file
        // passed as dir fails.
        if (dir == null || filter == null) return false
        if (!dir.exists()) return true
        if (!dir.isDirectory) return false
        val files = dir.listFiles()
        if (files != null && files.size != 0) {
            for (child in files) {
                // An accepted child that is neither a file nor a directory is skipped. On a
                // failure, children deleted earlier in the loop stay deleted.
                if (filter.accept(child)) {
                    if (child.isFile) {
                        if (!child.delete()) return false
                    } else if (child.isDirectory) {
                        if (!deleteRecursive(child)) return false
                    }
                }
            }
        }
        return true
    }

    /**
     * Children are removed before the directory itself because File.delete removes only empty
     * directories; returning early on a child failure leaves the parent and its remaining entries
     * in place.
     */
    private fun deleteRecursive(dir: File?): Boolean {
        if (dir == null) return false
        if (!dir.exists()) return true
        if (!dir.isDirectory) return false
        val files = dir.listFiles()
        if (files != null && files.size != 0) {
            for (child in files) {
                if (child.isFile) {
                    if (!child.delete()) return false
                } else if (child.isDirectory) {
                    if (!deleteRecursive(child)) return false
                }
            }
        }
        return dir.delete()
    }

    /**
     * Removes only the top-level files of dir; nested files survive because their directories are
     * rejected by the filter.
     */
    fun deleteFilesOnly(dir: File?): Boolean {
        return deleteFiltered(dir, FileOnlyFilter())
    }

    /**
     * Empties dir through deleteRecursive on each subdirectory but keeps dir itself.
     */
    fun deleteAll(dir: File?): Boolean {
        return deleteFiltered(dir, AcceptAllFilter())
    }

    /**
     * A directory is removed together with itself. Anything else goes to deleteFileIfExists, so a
     * missing path returns true.
     */
    fun deleteAny(path: File?): Boolean {
        if (path == null) return false
        return if (path.isDirectory) deleteRecursive(path) else deleteFileIfExists(path)
    }

    fun deleteFilesOnlyPath(path: String?): Boolean {
        return deleteFilesOnly(toFile(path))
    }

    fun deleteAllPath(path: String?): Boolean {
        return deleteAll(toFile(path))
    }

    fun deletePath(path: String?): Boolean {
        return deleteAny(toFile(path))
    }

    fun deleteFilteredPath(path: String?, filter: FileFilter?): Boolean {
        return deleteFiltered(toFile(path), filter)
    }

    fun getPathSize(path: String?): Long {
        return getSize(toFile(path))
    }

    /**
     * The checks reject missing, directory and unreadable sources before any stream is opened. The
     * FileOutputStream truncates or creates newPath. Any exception is logged with its message and
     * reported as false.
     */
    fun copyFile(oldPath: String, newPath: String): Boolean {
        return try {
            val sourcefile = File(oldPath)
            if (!sourcefile.exists() || !sourcefile.isFile || !sourcefile.canRead()) {
                return false
            }
            val inStream = FileInputStream(oldPath)
            val fs = FileOutputStream(newPath)
            val buffer = ByteArray(1024)
            var byteread: Int
            // read returns -1 at end of stream and may fill less than the buffer, so only byteread
            // bytes are written. Example: a 2500-byte source reads 1024, 1024 and 452.
            while (-1 != inStream.read(buffer).also { byteread = it }) {
                fs.write(buffer, 0, byteread)
            }
            inStream.close()
            fs.flush()
            fs.close()
            true
        } catch (e: Exception) {
            Logger2.log(StringDecoder.decode(byteArrayOf(), 95), StringDecoder.decode(byteArrayOf(), 202) + e.message)
            false
        }
    }

    /**
     * Digests the file in 10240-byte chunks with the algorithm named by the decoded string. Hex is
     * appended only after the full digest, so a caught failure returns an empty string, not a
     * partial one.
     */
    fun getFileMd5(filePath: String?): String? {
        val sb = StringBuilder()
        try {
            val inputStream = FileInputStream(File(filePath))
            val digest = MessageDigest.getInstance(StringDecoder.decode(byteArrayOf(-81, -53, -4), 33))
            val buffer = ByteArray(10240)
            var len: Int
            while (inputStream.read(buffer).also { len = it } != -1) {
                digest.update(buffer, 0, len)
            }
            inputStream.close()
            val bytes = digest.digest()
            for (b in bytes) {
                // Masking with 0xFF maps the signed byte to 0..255, and single digits are
                // zero-padded so each byte gives two characters. Example: -1 becomes "ff" and 10
                // becomes "0a".
                var temp = Integer.toHexString(b.toInt() and 0xFF)
                if (temp.length == 1) {
                    temp = "0$temp"
                }
                sb.append(temp)
            }
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return sb.toString()
    }
}
