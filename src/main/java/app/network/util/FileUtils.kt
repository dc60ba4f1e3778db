package app.network.util

import android.os.Environment
import app.decode.Base64Decryptor
import app.logging.Logger2
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import kotlin.math.max

object FileUtils {
    private val SLASH_CHAR = '/'
    private val BACKSLASH_CHAR = '\\'
    fun getDcimDirectory() : String{
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).absolutePath
    }

    fun copyFile(src:String,dst:String):Boolean{
        try {
            val srcFile = File(src)
            if (!srcFile.exists() || !srcFile.isFile || !srcFile.canRead()) {
                return false
            }

            val input = FileInputStream(src)
            val output = FileOutputStream(dst)

            val buffer = ByteArray(1024)
            while (true) {
                val read = input.read(buffer)
                if (-1 == read) {
                    break
                }
                output.write(buffer, 0, read)
            }
            input.close()
            output.flush()
            output.close()
        } catch (e: Exception) {
            Logger2().json(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 86),
                Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 185) + e.message)
            return false
        }
        return true
    }
    fun getFileName(filePath: String?): String? {
        if (filePath == null) {
            return null
        }
        val index = lastSeparatorIndex(filePath)
        return filePath.substring(index + 1)
    }

    private fun lastSeparatorIndex(filePath: String?): Int {
        if (filePath == null) {
            return -1
        }

        val lastUnixPos = filePath.lastIndexOf(SLASH_CHAR)
        val lastWindowsPos = filePath.lastIndexOf(BACKSLASH_CHAR)

        return max(lastUnixPos, lastWindowsPos)
    }
}
