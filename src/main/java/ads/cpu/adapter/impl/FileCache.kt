/*
 * Stores text on disk under a file derived from a key, reads it back, and downloads text from URLs
 * through a lazily built ApiService. Each key is hashed by DigestUtil into a file name inside a
 * subdirectory of the CacheDirProvider directory, so verifyCache and fetchPath resolve the same
 * file for the same key. All three suspend methods do their work on Dispatchers.IO. One shared
 * instance is handed out by getInstance through a lazy holder in the companion.
 */
package ads.cpu.adapter.impl

import android.content.Context
import app.decode.Base64Decryptor
import app.flow.coroutines.ApiClientFactory
import app.flow.coroutines.ApiService
import app.config4.ApiConstants
import app.network.util.ApplicationHolder
import app.network.util.CacheDirProvider
import app.network.util.DigestUtil
import app.network.util.TextFileHelper
import com.t.n.StringDecoder
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FileCache {


    /*Service, created lazily on first use*/
    private val lazyManager: Lazy<ApiService> = lazy {
        val service: ApiService =
            ApiClientFactory.createService(ApiConstants.INSTANCE.getBaseKey(),
                ApiService::class.java)
        service
    }


    private val service: ApiService
        get() = lazyManager.value

    private fun rootDir(context: Context): File {
        val bookDir = File(CacheDirProvider.getDir(context), StringDecoder.decode(ByteArray(0), 204))
        return bookDir
    }

    /**
     * The same key always maps to the same file because the name is a digest of the key; this
     * method does not create the directory.
     */
    private fun getCacheFile(key: String): File {
        val fileName = DigestUtil.digestHexSecond(key)
        val context = ApplicationHolder.context
        val urlFile = File(rootDir(context), fileName)
        return urlFile
    }

    /**
     * Returns false without touching disk when content is null or empty; otherwise it returns
     * whatever TextFileHelper.writeText reports.
     */
    suspend fun verifyCache(key: String, content: String?): Boolean {
        return withContext(Dispatchers.IO) {
            var isSuccess = false
            if (!content.isNullOrEmpty()) {
                val urlFile = getCacheFile(key)
                val path = urlFile.path
                isSuccess = TextFileHelper.writeText(path, content)
            }
            isSuccess
        }
    }

    /**
     * 加载  url 的文件
     */
    suspend fun fetchString(url: String): String {
        return withContext(Dispatchers.IO) {
            var content = ""
            try {
                val response = service.downloadBody(url)
                val body = response.await()
                content = body.string()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            content
        }
    }


    /**
     * path 加载文件
     */
    suspend fun fetchPath(key : String): String {
        return withContext(Dispatchers.IO) {
            val urlFile = getCacheFile(key)
            val path: String = urlFile.path
            // A null from readText, such as when nothing was stored for this key, becomes "".
            val content = TextFileHelper.readText(path).orEmpty()
            content
        }
    }

    /**
     * 必须单例
     */
    companion object {
        @JvmField
        val keyName = Base64Decryptor.decrypt(ByteArray(0), 98)
        /**
         * The default lazy mode is synchronized, so concurrent getInstance calls all receive the
         * same FileCache.
         */
        private val instanceLazy: Lazy<FileCache> = lazy {
            FileCache()
        }

        private fun loadInstance(): FileCache {
            return instanceLazy.value
        }

        @JvmStatic
        fun getInstance(): FileCache {
            return loadInstance()
        }
    }
}
