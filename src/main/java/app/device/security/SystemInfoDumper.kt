/*
 * Queries the PackageManager for activities matching an intent, for permissions in every
 * permission group, and for system shared libraries, and writes each result as one string per line
 * to a path the caller gives. Each public dump method builds a list of strings, hands it to
 * writeLinesToFile and returns the path, or logs through AppLogger and returns "" when a query
 * throws. The class keeps no state beyond the Context it uses to reach the PackageManager, so the
 * methods can be called in any order.
 */
package app.device.security

import android.content.Context
import android.content.Intent
import app.core.trace.AppLogger
import app.decode.StringDecoder
import com.t.n.PICa
import java.io.File
import okio.buffer
import okio.sink

class SystemInfoDumper(private val context: Context) {

    /** Writes each line followed by a separator; returns the file's absolute path, or "" if writing failed. */
    private fun writeLinesToFile(lines: List<String>, path: String): String {
        val file = File(path)
        try {
            // use closes the buffered sink, which flushes it, even when a write throws; any
            // Throwable, including a failure to open the file, ends up in the catch.
            file.sink().buffer().use { sink ->
                lines.forEach { line ->
                    sink.writeUtf8(line)
                    // The separator is decoded again for every line and written after each one, so
                    // the file ends with a separator; an empty list gives an empty file.
                    val lb = PICa.decode(byteArrayOf(), 235)
                    sink.writeUtf8(lb)
                }
            }
        } catch (e: Throwable) {
            return ""
        }
        return file.absolutePath
    }

    /** Writes "package:label" for each activity matching the query intent. */
    fun dumpActivityLabels(outPath: String): String {
        try {
            val intent =
                Intent(StringDecoder.decode(byteArrayOf(), 61)).apply {
                    addCategory(
                        PICa.decode(byteArrayOf(), 24),
                    )
                }
            val pm = context.packageManager
            // Flags of 0 add no extra match filters; an empty result still writes a file.
            val activities = pm.queryIntentActivities(intent, 0)
            val lines =
                activities.map { ri ->
                    val label =
                        runCatching {
                                // A label that fails to load becomes "", so one bad entry yields
                                // "package:" instead of aborting the whole dump.
                                ri.activityInfo.loadLabel(pm).toString()
                            }.getOrNull() ?: ""
                    "${ri.activityInfo.applicationInfo.packageName}:$label"
                }
            writeLinesToFile(lines, outPath)
            return outPath
        } catch (e: Throwable) {
            AppLogger.logError(
                StringDecoder.decode(byteArrayOf(), 51),
                PICa.decode(byteArrayOf(), 218),
                e,
            )
            return ""
        }
    }

    /**
     * Like dumpActivityLabels, but writes only the package name, using its own decoded action and
     * category; a package with several matching activities appears once per activity.
     */
    fun dumpActivityPackages(outPath: String): String {
        try {
            val act =
                Intent(StringDecoder.decode(byteArrayOf(), 165)).apply {
                    addCategory(StringDecoder.decode(byteArrayOf(), 176))
                }
            val list = context.packageManager.queryIntentActivities(act, 0)
            val lines = list.map { it.activityInfo.applicationInfo.packageName }
            writeLinesToFile(lines, outPath)
            return outPath
        } catch (e: Throwable) {
            AppLogger.logError(
                StringDecoder.decode(byteArrayOf(), 50),
                StringDecoder.decode(byteArrayOf(), 57),
                e,
            )
            return ""
        }
    }

    fun dumpPermissions(outPath: String): String {
        try {
            val groupNames = ArrayList<String?>()
            val pm = context.packageManager
            // Group names are gathered first so that each group, plus the ungrouped set, is
            // queried exactly once.
            val groups = pm.getAllPermissionGroups(0)
            for (group in groups) {
                groupNames.add(group.name)
            }
            // A null group also yields permissions that belong to no group.
            groupNames.add(null)
            // 256 is only the starting capacity; the list grows as needed.
            val lines = ArrayList<String>(256)
            for (groupName in groupNames) {
                val permissions = pm.queryPermissionsByGroup(groupName, 0)
                for (permission in permissions) {
                    lines.add(permission.name)
                }
            }
            writeLinesToFile(lines, outPath)
            return outPath
        } catch (e: Throwable) {
            AppLogger.logError(
                StringDecoder.decode(byteArrayOf(), 47),
                StringDecoder.decode(byteArrayOf(), 124),
                e,
            )
            return ""
        }
    }

    fun dumpSharedLibraries(outPath: String): String {
        try {
            val names = context.packageManager.systemSharedLibraryNames
            // A null array from the platform is treated as no libraries, which gives an empty
            // file.
            val list = names?.toList() ?: emptyList()
            writeLinesToFile(list, outPath)
            return outPath
        } catch (e: Throwable) {
            AppLogger.logError(
                StringDecoder.decode(byteArrayOf(), 9),
                PICa.decode(byteArrayOf(), 63),
                e,
            )
            return ""
        }
    }
}
