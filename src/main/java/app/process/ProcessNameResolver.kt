/*
 * Resolves the current process name from three sources in turn, a reflective static call, a file
 * read and a scan of running processes, and moves on only when the previous one returns an empty
 * string. isMainProcess compares that name with the package name once and caches the answer in an
 * atomic flag.
 */
package app.process

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import app.decode.Base64Decryptor
import com.t.n.StringDecoder
import java.io.FileInputStream
import java.util.concurrent.atomic.AtomicInteger
import okio.buffer
import okio.source

object ProcessNameResolver {
    /**
     * -1 means not yet resolved, 0 means the main process and 1 means any other process. Because
     * the flag is set with compareAndSet, only the first stored result is kept if callers race.
     */
    private val mainProcessState = AtomicInteger(-1)
    private val TAG = Base64Decryptor.decrypt(byteArrayOf(), 32)

    /** 获取进程名称  */
    fun getProcessName(): String =
        timed(StringDecoder.decode(byteArrayOf(), 29)) { reflectProcessName() }
            .ifEmpty { timed(Base64Decryptor.decrypt(byteArrayOf(), 235)) { readProcessNameFile() } }
            .ifEmpty { timed(Base64Decryptor.decrypt(byteArrayOf(), 1)) { currentProcessName() } }

    fun isMainProcess(context: Context): Boolean =
        when (mainProcessState.get()) {
            -1 -> (getProcessName() == context.packageName).also { result ->
                when (result) {
                    true -> mainProcessState.compareAndSet(-1, 0)
                    else -> mainProcessState.compareAndSet(-1, 1)
                }
            }
            0 -> true
            else -> false
        }

    /** 读取文件获取进程名称  */
    private fun readProcessNameFile(): String {
        val path = Base64Decryptor.decrypt(byteArrayOf(), 146)
        var text = ""
        try {
            // On any exception the trace is printed and text stays empty, so getProcessName falls
            // through to the next source.
            FileInputStream(path).source().buffer().use {
                text = it.readUtf8()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return text.trim { Character.isIdentifierIgnorable(it) }
    }

    /** 比较 pid 获取进程名称  */
    private fun currentProcessName(): String {
        var processName: String? = null
        val currentProcessId = android.os.Process.myPid()
        val manager =
            AppContext.context.getSystemService(StringDecoder.decode(byteArrayOf(), 189)) as? ActivityManager ?: return ""
        val runningAppProcesses = manager.runningAppProcesses ?: return ""
        // The loop has no break, so if several entries carry this pid the last one wins.
        for (processInfo in runningAppProcesses) {
            if (processInfo.pid == currentProcessId) {
                processName = processInfo.processName
            }
        }

        return processName ?: ""
    }

    /** 反射获取进程名称  */
    @SuppressLint("DiscouragedPrivateApi", "PrivateApi")
    private fun reflectProcessName(): String {
        var processName = ""
        try {
            // Passing false loads the class without running its static initializer. The declared
            // no-argument method is then invoked with a null receiver, which makes it a static
            // call.
            val targetClass =
                Class.forName(Base64Decryptor.decrypt(byteArrayOf(), 139), false, Application::class.java.classLoader)
            val targetMethod = targetClass.getDeclaredMethod(Base64Decryptor.decrypt(byteArrayOf(), 36))
            targetMethod.isAccessible = true
            processName = targetMethod.invoke(null) as? String ?: ""
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        }
        return processName
    }

    // 计时结果未使用
    private inline fun <T> timed(label: String, block: () -> T): T {
        System.currentTimeMillis()
        val value = block()
        System.currentTimeMillis()
        return value
    }

    /**
     * Returns the text after the first colon only when that colon is not the first character:
     * "app:remote" gives "remote", while ":x" or "app" gives an empty string.
     */
    fun afterColon(field: String): String {
        if (field.isEmpty()) return ""
        val colonIndex = field.indexOf(':')
        if (colonIndex > 0) {
            return field.substring(colonIndex + 1)
        }
        return ""
    }
}
