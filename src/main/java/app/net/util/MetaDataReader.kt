/*
 * Reads values from the app's manifest meta-data and keeps each found value in a process-wide map,
 * so later lookups for that key skip the package manager.
 */
package app.net.util

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle

object MetaDataReader {
    private val cache = java.util.HashMap<String, String>(8)

    fun readMetaData(context: Context, key: String, default: String?): String? {
        val cached = cache[key]
        // Only non-null values are cached, so a missing key or a failed lookup is queried again on
        // the next call.
        if (cached != null) return cached
        return try {
            val pm = context.packageManager
            val appInfo = pm.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            val bundle: Bundle? = appInfo.metaData
            if (bundle != null) {
                // A value of any bundle type is turned into text with toString.
                val value = bundle[key]?.toString()
                if (value != null) {
                    cache[key] = value
                    value
                } else default
            } else default
        } catch (e: Exception) {
            e.printStackTrace()
            default
        }
    }

    fun getMetaDataOrDefault(context: Context, key: String, default: String = ""): String {
        return readMetaData(context, key, default) ?: default
    }
}
