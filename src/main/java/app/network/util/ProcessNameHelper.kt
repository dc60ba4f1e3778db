/*
 * Finds the name of the running process and compares it with the package name to tell the main
 * process from the others. getProcessName tries three sources in order: reflection, then a file
 * read, then ActivityManager. It moves to the next source only while the name is still empty. Each
 * source traps its own failures and returns an empty string, so the chain yields an empty string
 * only when all three fail.
 */
package app.network.util

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Process
import app.decode.Base64Decryptor
import com.t.n.StringDecoder
import java.io.FileInputStream

object ProcessNameHelper {

    private val label = StringDecoder.decode(byteArrayOf(), 7)

    /**
     * Reads one byte at a time until read returns 0 or less, so it stops at end of stream or at
     * the first zero byte. The name is built from the bytes read using the platform default
     * charset.
     */
    private fun readNameFromFile(): String {
        var nameStream: FileInputStream? = null
        try {
            val path = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 106)
            nameStream = FileInputStream(path)
            val buffer = ByteArray(256)
            var index = 0
            var b: Int
            while (nameStream.read().also { b = it } > 0) {
                buffer[index++] = b.toByte()
            }
            return String(buffer, 0, index)
        } catch (t: Throwable) {
            t.printStackTrace()
            return ""
        } finally {
            if (nameStream != null) {
                try {
                    nameStream.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * 通过ActivityManager获取进程名
     */
    private fun getProcessNameFromActivityManager(): String {
        // Scans every running process entry, and if several match this pid the last one wins.
        // Returns an empty string when the service cast fails or the list is null.
        val pid = Process.myPid()
        var processName: String? = null
        val am =
            ApplicationHolder.getContext().getSystemService(
                Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 189)
            ) as? ActivityManager ?: return ""
        val runningAppList = am.runningAppProcesses ?: return ""
        for (processInfo in runningAppList) {
            if (processInfo.pid == pid) {
                processName = processInfo.processName
            }
        }
        return processName ?: ""

    }

    /**
     * 利用反射获取进程名
     */
    @SuppressLint("DiscouragedPrivateApi", "PrivateApi")
    private fun getProcessNameViaReflection(): String {
        try {
            val actClassName = Class.forName(
                StringDecoder.decode(byteArrayOf(), 45), false, Application::class.java.classLoader
            )
            val currentProcessName = actClassName.getDeclaredMethod(
                StringDecoder.decode(byteArrayOf(), 196)
            )
            // Lets the lookup call a method that may not be public. A result that is not a String
            // falls through to the empty string.
            currentProcessName.isAccessible = true
            val result = currentProcessName.invoke(null)
            if (result is String) return result
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * 判断是否是主进程
     */
    fun isMainProcess(context: Context): Boolean {
        // Returns false when every source fails, because an empty name never equals the package
        // name.
        return getProcessName() == context.packageName
    }

    /**
     * 获取进程名
     * 优先根据反射获取，失败则读取文件，再次失败则用am获取
     */
    fun getProcessName(): String {
        var processName: String = getProcessNameViaReflection()
        if (processName.length <= 0) processName = readNameFromFile()
        if (processName.length <= 0) processName =
            getProcessNameFromActivityManager()
        return processName
    }

    /**
     * 返回进程名中第一个冒号之后的部分
     */
    fun getProcessSuffix(currentProcessName: String): String {
        // Only a colon after index 0 counts: "com.app:push" gives "push", while ":push" and
        // "com.app" both give an empty string.
        if (currentProcessName.length == 0) return ""
        val colon = currentProcessName.indexOf(':')
        return if (colon > 0) currentProcessName.substring(colon + 1) else ""
    }
}
