/*
 * Reads a process's name from a file whose path is built from its pid, and compares or splits such
 * names against the app's package name.
 */
package app.net.util

import android.content.Context
import android.os.Process
import app.files.TextBuilders
import java.io.File
import okio.buffer
import okio.source

internal object  PlayerEventSource {
    fun getProcessNameByPid(pid: Int): String {
        val builder = StringBuilder()
        TextBuilders.appendIntBuiltTwo(ByteArray(0), 142, builder, pid)
        val file = File(TextBuilders.appendDecodedOnly(ByteArray(0), 10, builder))
        var result: String? = null
        try {
            // The whole file is read as UTF-8. Any failure is printed and leaves result null,
            // which yields an empty string.
            file.source().use { source ->
                source.buffer().use { buffer ->
                    result = buffer.readUtf8()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Strip ignorable control characters such as NUL padding at both ends
        return result?.trim { it.isIdentifierIgnorable() } ?: ""
    }

    fun getCurrentProcessName(): String {
        return getProcessNameByPid(Process.myPid())
    }

    fun isOtherProcess(context: Context, processName: String): Boolean {
        // Any name that differs from the package name counts as another process, including an
        // empty name from a failed read.
        return context.getPackageName() !=  processName
    }

    fun getProcessSuffix(processName: String): String {
        if (processName.isEmpty()) return ""
        val index = processName.indexOf(':')
        // index > 0 requires text before the colon. For "pkg:remote" the suffix is "remote", while
        // a leading colon or no colon gives an empty string.
        return if (index > 0) {
            processName.substring(index + 1)
        } else ""
    }
}
