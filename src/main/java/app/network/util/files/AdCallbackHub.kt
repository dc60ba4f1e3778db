/*
 * Helpers for files on external storage. The path builders chain getExternalStoragePath into
 * getBaseDir and then into getSubDirectory or getAppPath, and every step yields an empty string
 * once the storage state does not match a decoded constant. Existence checks first test the plain
 * file and then, on Android Q and later, try the path as a content URI. Size and delete operations
 * recurse into directories. The type predicates compare a name case-insensitively against decoded
 * constants. Copying and digesting stream a file through a fixed buffer, and the object holds no
 * mutable state.
 */
package app.network.util.files

import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import app.decode.strings.cipher.core.StringCipher
import app.files.TextBuilders
import codec.hex.HexTable
import com.t.n.StringDecoder
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

// 磁盘和文件操作的工具类
object AdCallbackHub {
    
    /**
     * 判断文件是否可用，文件不存在时再按其绝对路径检查
     * @param context 上下文
     * @param file 要检查的文件
     * @return 文件存在或可通过路径访问则返回true，否则返回false
     */
    fun isFileAvailable(context: Context, file: File): Boolean {
        // A File whose path is really a content URI string does not exist on disk, so its absolute
        // path is handed to fileExists for the URI probe.
        if (file.exists()) {
            return true
        }
        return fileExists(context, file.absolutePath)
    }

    fun fileExists(context: Context, path: String): Boolean {
        // toFile gives null for a null or empty path, so an empty path is reported as absent
        // without any probe.
        val localFile = toFile(path)
        if (localFile == null) {
            return false
        }
        if (localFile.exists()) {
            return true
        }
        // The content-URI probe runs only after the plain file check has failed.
        return canOpenContentUri(context, path)
    }

    /**
     * A null file counts as size 0, a directory is summed recursively, and anything else counts
     * only if it is an existing regular file.
     */
    fun getSize(file: File?): Long {
        if (file == null) {
            return 0
        }
        if (file.isDirectory) {
            return directorySize(file)
        }
        return fileSize(file)
    }

    private fun canOpenContentUri(context: Context, path: String): Boolean {
    // Below API 29 (Q) the URI probe is skipped and the path is treated as absent.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
        return false
    }
    val fd = try {
        val uri = Uri.parse(path)
        // Only FileNotFoundException is turned into false here; the descriptor is opened with a
        // decoded mode string just to prove the URI can be reached.
        context.contentResolver.openAssetFileDescriptor(uri, StringCipher.decode(byteArrayOf(), 208))
    } catch (e: FileNotFoundException) {
        return false
    }
    if (fd == null) {
        return false
    }
    // The descriptor is closed straight away, and a failure to close it is ignored, so the URI
    // still counts as reachable.
    try {
        fd.close()
    } catch (e: IOException) {
    }
    return true
}
    /**
     * 构建基本存储目录下的子目录路径
     * @param path 相对于基本存储目录的路径
     * @return 完整的子目录路径，基本目录不可用时返回空字符串
     */
    fun getSubDirectory(path: String): String {
        // For example, with base directory "B" and path "p" the builder holds "B/p/" before it is
        // passed to TextBuilders.finishWithDecoded with a byte array and the number 120.
        val baseDir = getBaseDir()

        // An empty base directory makes the whole result empty, and ActivityHost.getCacheDir then
        // works from that empty path.
        return if (baseDir.isNotEmpty()) {
            val builder = TextBuilders.newBuilder(baseDir)
                .append(File.separatorChar)
                .append(path)
                .append(File.separatorChar)
            TextBuilders.finishWithDecoded(byteArrayOf(), 120, builder)
        } else {
            ""
        }
    }

    /**
     * 在固定的根路径下拼接给定的路径
     * @param path 要拼接的路径
     * @return 完整路径
     */
    fun buildRootedPath(path: String): String {
        // Unlike getSubDirectory, this path does not depend on the storage state: it always starts
        // from two decoded segments, with separators between them and around the given path.
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 1))
            .append(File.separatorChar)
            .append(StringDecoder.decode(byteArrayOf(), 6))
            .append(File.separatorChar)
            .append(path)
            .append(File.separatorChar)
        return TextBuilders.buildWithDecoded(byteArrayOf(), 134, builder)
    }

    /**
     * No trailing separator and no finishing step are added, so base "B" and path "p" give exactly
     * "B/p".
     */
    fun getAppPath(path: String): String {
        val baseDir = getBaseDir()

        return if (baseDir.isNotEmpty()) {
            TextBuilders.newBuilder(baseDir)
                .append(File.separatorChar)
                .append(path)
                .toString()
        } else {
            ""
        }
    }

    /**
     * 将文件路径字符串转换为File对象
     * @param path 需要转换的文件路径
     * @return 如果路径非空则返回File对象，否则返回null
     */
    private fun toFile(path: String?): File? {
        // An empty string is treated the same as null, so callers get null rather than a File for
        // the current directory.
        return if (path != null && path.length > 0) {
            File(path)
        } else {
            null
        }
    }

    fun deletePath(path: String?): Boolean {
        val target = toFile(path)
        return deleteAny(target)
    }

    /**
     * A null target reports false. Otherwise the call dispatches on isDirectory, so a missing
     * target goes to deleteFile, which reports success.
     */
    fun deleteAny(target: File?): Boolean {
        if (target == null) {
            return false
        }
        return if (target.isDirectory) {
            deleteRecursively(target)
        } else {
            deleteFile(target)
        }
    }
    /**
     * 获取存储路径对应的文件大小
     * @param path 文件或目录的路径
     * @return 文件或目录的大小（字节），转换失败时返回0
     */
    fun getPathSize(path: String?): Long {
        return getSize(toFile(path))
    }

    /**
     * 与特定的预设字符串进行比较
     * @param path 需要比较的字符串
     * @return 如果与预设字符串一致则返回true，否则返回false
     */
    fun isSpecialType(path: String): Boolean {
        // This uses the same decode call as the first test in isPrimaryType, so every name
        // accepted here is also accepted by isPrimaryType.
        return path.equals(StringCipher.decode(byteArrayOf(), 82), ignoreCase = true)
    }
    
    /**
     * 检查给定的字符串是否与预设字符串之一匹配
     * @param path 要检查的路径字符串
     * @return 如果路径与任一预设字符串相匹配则返回true，否则返回false
     */
    fun isMatchingType(path: String): Boolean {
        return path.equals(StringDecoder.decode(byteArrayOf(), 228), ignoreCase = true) ||
               path.equals(StringCipher.decode(byteArrayOf(), 127), ignoreCase = true) ||
               path.equals(StringCipher.decode(byteArrayOf(), 150), ignoreCase = true) ||
               path.equals(StringCipher.decode(byteArrayOf(), 164), ignoreCase = true)
    }
    
    /**
     * 根据路径字符串判断是否为特定的文件类型
     * @param path 要检查的路径字符串
     * @return 如果路径匹配任一预设的文件类型则返回true，否则返回false
     */
    fun isKnownFileType(path: String): Boolean {
        // The four checks short-circuit in this order. isSupportedType is not part of the set.
        return isPrimaryType(path) || isMatchingType(path) || isSecondaryType(path) || isSpecialType(path)
    }
    
    /**
     * 判断是否为支持的文件类型
     * @param path 要检查的路径字符串
     * @return 如果路径匹配任一预设的文件类型则返回true，否则返回false
     */
    fun isSupportedType(path: String): Boolean {
        // There are nine case-insensitive comparisons, and the first match returns true.
        return path.equals(StringDecoder.decode(byteArrayOf(), 239), ignoreCase = true) ||
               path.equals(StringDecoder.decode(byteArrayOf(), 30), ignoreCase = true) ||
               path.equals(StringDecoder.decode(byteArrayOf(), 56), ignoreCase = true) ||
               path.equals(StringCipher.decode(byteArrayOf(), 3), ignoreCase = true) ||

               path.equals(StringCipher.decode(byteArrayOf(), 184), ignoreCase = true) ||
               path.equals(StringCipher.decode(byteArrayOf(), 239), ignoreCase = true) ||
               path.equals(StringCipher.decode(byteArrayOf(), 126), ignoreCase = true) ||


               path.equals(StringDecoder.decode(byteArrayOf(), 9), ignoreCase = true)  ||
               path.equals(StringCipher.decode(byteArrayOf(), 35), ignoreCase = true)
    }

    /**
     * 检查是否与第一组预设类型之一匹配
     * @param path 要检查的路径字符串
     * @return 如果路径匹配其中之一则返回true，否则返回false
     */
    fun isPrimaryType(path: String): Boolean {
        return path.equals(StringCipher.decode(byteArrayOf(), 82), ignoreCase = true) ||
               path.equals(StringCipher.decode(byteArrayOf(), 66), ignoreCase = true) ||
               path.equals(StringDecoder.decode(byteArrayOf(), 162), ignoreCase = true) ||
               path.equals(StringDecoder.decode(byteArrayOf(), 229), ignoreCase = true)
    }
    
    /**
     * 检查路径是否与另一预设类型匹配
     * @param path 要检查的路径字符串
     * @return 如果匹配则返回true，否则返回false
     */
    fun isSecondaryType(path: String): Boolean {
        return path.equals(StringCipher.decode(byteArrayOf(), 100), ignoreCase = true)
    }

    /**
     * 获取外部存储基本路径
     * @return 如果外部存储可用则返回其路径，否则返回空字符串
     */
    fun getExternalStoragePath(): String {
        // Kotlin == on strings compares content, so the state only has to equal the decoded
        // constant, not be the same instance.
        return if (Environment.getExternalStorageState() == StringCipher.decode(byteArrayOf(), 57)) {
            Environment.getExternalStorageDirectory().absolutePath
        } else {
            ""
        }
    }
    
    /**
     * 获取应用程序外部存储目录的基本路径
     * @return 应用程序外部存储的完整路径
     */
    fun getBaseDir(): String {
        // An empty storage path propagates as an empty base directory, which getSubDirectory and
        // getAppPath in turn return as empty.
        val basePath = getExternalStoragePath()
        return if (basePath.isNotEmpty()) {
            val builder = TextBuilders.newBuilder(basePath)
                .append(File.separatorChar)
                .append(StringDecoder.decode(byteArrayOf(), 166))
                .append(File.separatorChar)
            TextBuilders.buildWithDecoded(byteArrayOf(), 151, builder)
        } else {
            ""
        }
    }
    
    /**
     * 删除目录及其所有内容
     * @param file 待删除的目录
     * @return 是否成功删除目录
     */
    private fun deleteRecursively(file: File?): Boolean {
        // A target that is already gone counts as deleted, while an existing non-directory is
        // refused here because deleteAny sends those to deleteFile.
        when {
            file == null -> return false
            !file.exists() -> return true
            !file.isDirectory -> return false
            else -> {
                val children = file.listFiles()
                // A null listing is handled like an empty one, so the code goes straight to
                // deleting the directory itself, and that delete fails if entries remain.
                if (children != null && children.isNotEmpty()) {
                    for (child in children) {
                        // Entries that are neither files nor directories are skipped. If they
                        // remain, the final delete of the parent returns false.
                        when {
                            child.isFile -> {
                                // Deletion stops at the first failure, and anything already
                                // removed stays removed.
                                if (!child.delete()) {
                                    return false
                                }
                            }
                            child.isDirectory -> {
                                if (!deleteRecursively(child)) {
                                    return false
                                }
                            }
                        }
                    }
                }
                // The directory is removed last because File.delete only succeeds on an empty
                // directory.
                return file.delete()
            }
        }
    }
    
    /**
     * 删除指定路径的文件
     * @param file 待删除的文件
     * @return 是否成功删除或文件不存在
     */
    private fun deleteFile(file: File?): Boolean {
        // A missing file counts as success, and an existing directory gives false because only
        // regular files are deleted here.
        return file != null && (!file.exists() || (file.isFile && file.delete()))
    }
    
    /**
     * 获取文件大小
     * @param file 文件对象
     * @return 文件大小（字节）
     */
    private fun fileSize(file: File?): Long {
        // A directory or missing file gives 0 rather than the platform's length value.
        return if (file != null && isRegularFile(file)) file.length() else 0
    }

    /**
    * 判断给定的路径是否为文件且存在
    * @param path 文件路径
    * @return 如果路径存在且为文件则返回true，否则返回false
    */
    fun isFilePath(path: String?): Boolean {
        return isRegularFile(toFile(path))
    }
    
    /**
    * 复制指定源文件到目标文件
    * @param srcSslFile 源文件的完整路径
    * @param destSslFile 目标文件的完整路径
    * @return 复制是否成功，成功返回true，失败返回false
    */
    fun copyFile(srcSslFile: String, destSslFile: String): Boolean {
        // The source must exist, be a regular file and be readable. FileOutputStream truncates an
        // existing destination, and any exception turns into false.
        try {
            val srcFile = File(srcSslFile)
            if (!srcFile.exists() || !srcFile.isFile || !srcFile.canRead()) {
                return false
            }
            val fosfrom = FileInputStream(srcSslFile)
            val fosto = FileOutputStream(destSslFile)
            // The copy reads in 1024-byte chunks, and only c bytes are written each round because
            // the final read can be shorter than the buffer.
            val bt = ByteArray(1024)
            var c: Int
            while (fosfrom.read(bt).also { c = it } != -1) {
                fosto.write(bt, 0, c)
            }
            fosfrom.close()
            fosto.flush()
            fosto.close()
            return true
        } catch (ex: Exception) {
            return false
        }
    }

    /**
    * 计算指定文件的摘要并以十六进制字符串返回
    * @param filePath 文件路径
    * @return 该文件摘要的十六进制字符串，出错时返回已生成的部分
    */
    fun digestHexOf(filePath: String?): String {
        // The builder is filled only after the whole file has been digested, so any caught failure
        // returns an empty string.
        val hexStringBuilder = StringBuilder()
        try {
            val fis = FileInputStream(File(filePath))
            // The digest algorithm is named by a decoded string; if the platform lacks that
            // algorithm, NoSuchAlgorithmException is caught below.
            val digest = MessageDigest.getInstance(StringDecoder.decode(byteArrayOf(), 82))
            val dataBuffer = ByteArray(1024 * 10)
            var dataLength: Int
            while ((fis.read(dataBuffer).also { dataLength = it }) != -1) {
                digest.update(dataBuffer, 0, dataLength)
            }
            val digestBytes = digest.digest()
            for (byteValue in digestBytes) {
                // 读取十六进制字符表，结果未使用
                val hexDigits = HexTable.DIGITS
                // Masking with 0xFF makes the byte unsigned: byte -1 becomes 255 and gives "ff",
                // while byte 10 gives "a", whose length of 1 triggers the decoded prefix.
                var hexString = Integer.toHexString(byteValue.toInt() and 0xFF)
                if (hexString.length == 1) {
                    hexString = StringCipher.decode(byteArrayOf(), 240) + hexString
                }
                hexStringBuilder.append(hexString)
            }
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return hexStringBuilder.toString()
    }

    /**
     * 判断路径是否是一个目录且存在
     *
     * @param dir 目录路径
     * @return 如果路径表示一个存在的目录返回true，否则返回false
     */
    fun isExistingDirectory(dir: File?): Boolean {
        return dir != null && dir.exists() && dir.isDirectory
    }

    /**
     * 判断路径是否指向一个存在的文件
     *
     * @param file 文件对象
     * @return 如果路径指向一个存在的文件则返回true，否则返回false
     */
    fun isRegularFile(file: File?): Boolean {
        return file != null && file.exists() && file.isFile
    }

    /**
     * 获取目录下所有文件的总大小
     * @param dir 目录对象
     * @return 目录下所有文件的总大小（字节）
     */
    private fun directorySize(dir: File): Long {
        // A missing path or one that is not a directory sums to 0. The sum counts only file
        // lengths, recursing into subdirectories, so a tree with files of 100 and 50 bytes in a
        // nested folder gives 150.
        var totalSize: Long = 0
        if (isExistingDirectory(dir)) {
            val children = dir.listFiles()
            if (children != null && children.isNotEmpty()) {
                for (child in children) {
                    totalSize += if (child.isDirectory) directorySize(child) else child.length()
                }
            }
        }
        return totalSize
    }

    /**
     * Exposes the singleton object itself to Java callers as a static field; getInstance returns
     * the same object.
     */
    @JvmField
    val instance: AdCallbackHub = this

    @JvmStatic
    fun getInstance(): AdCallbackHub = this

    /** The folder of a package's own files under the shared storage root. */
    fun getDirectoryPath(packageName: String): String = buildRootedPath(packageName)
}
