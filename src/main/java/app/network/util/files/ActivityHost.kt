/*
 * Builds two directory paths for the app's package through AdCallbackHub, creates each directory
 * if it is missing, and returns the path with a decoded suffix appended.
 */
package app.network.util.files

import activity.databinding.AppInitializer
import app.decode.strings.cipher.core.StringCipher
import com.t.n.StringDecoder
import java.io.File

object ActivityHost {
    @JvmField
    val DATA_SUFFIX: String? = StringDecoder.decode(byteArrayOf(), 100)
    /**
     * If getAppPath finds no base directory it returns an empty string, so the path built here is
     * relative; the result of mkdirs is not checked and the path is returned either way.
     */
    fun getDataDir(): String {
        var dataPath = AdCallbackHub.getAppPath(AppInitializer.getPackageName())
        dataPath += StringDecoder.decode(byteArrayOf(), 182)
        val dataDir = File(dataPath)
        if (!dataDir.exists())
            dataDir.mkdirs()
        return dataPath + StringDecoder.decode(byteArrayOf(), 152)
    }

    fun getCacheDir(): String {
        var cachePath = AdCallbackHub.getSubDirectory(AppInitializer.getPackageName())
        val cacheDir = File(cachePath)
        if (!cacheDir.exists())
            cacheDir.mkdirs()
        return cachePath + StringCipher.decode(byteArrayOf(), 152)
    }
}
