package app.network.util

import android.content.Context
import java.io.File

/** Cache folders: the external cache when present, else the internal one. */
object CacheDirProvider {

    @JvmStatic
    fun getDir(context: Context): File = context.externalCacheDir ?: context.cacheDir

    @JvmStatic
    fun cacheDirOf(context: Context): File = getDir(context)
}
