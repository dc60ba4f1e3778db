package app.download.impl

import android.text.TextUtils
import androidx.annotation.RequiresApi
import app.cache.loader.PageLoader
import app.cache.repo.JunkRepositoryFacade
import app.cache.scan.Dispatcher2
import app.cache.scan.DocumentTreeScanner
import app.cache.scan.JunkScanner
import app.clean.db.JunkCleanEntity
import app.decode.Base64Decryptor
import app.download.model.ListItem
import app.download.task.BaseTask
import app.network.util.SafPermission
import app.network.util.StorageUtils
import com.t.n.StringDecoder
import io.reactivex.rxjava3.functions.Consumer
import oOO0o0oo.oo0oooO.oO0oOOO0.oO0oOOO0.oO0o0ooo.oOooOOoo.Logger2

class DownloadTask(url: String, destination: String) : BaseTask() {
    var url: String
    var destination: String
    private var downloader: Dispatcher2? = null

    init {
        this.url = url
        this.destination = destination
    }

    @RequiresApi(24)
    override fun startDownload(successsss: Consumer<ListItem>): Boolean {
        try {
            if (TextUtils.isEmpty(url)) return false
            val keys: MutableList<String> = mutableListOf(url)
            val result: List<JunkCleanEntity>? =
                JunkRepositoryFacade.instance.findByPaths(keys)
            Logger2.d(
                StringDecoder.decode(byteArrayOf(), 63) + url,
                Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 185) + (result?.size)
            )
            if (result == null || result.isEmpty()) {
                Logger2.warning(
                    StringDecoder.decode(byteArrayOf(), 163) + url,
                    Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 129)
                )
                successsss.accept(ListItem(null, "", "", null, 0, null, null, 0))
                return false
            }
            // Pick the scanner matching the device's storage access model
            downloader = if (SafPermission.supportsScopedStorage()) {
                DocumentTreeScanner()
            } else {
                JunkScanner()
            }
            downloader?.dispatch(PageLoader.createVirtualPages(keys, result), successsss, 1)
            return true
        } catch (throwable: Throwable) {
            throw throwable
        }
    }

    override fun stop() {
        downloader?.stop()
    }

    override fun getOutputPath(): String {
        return destination
    }

    override fun cacheChunks(data: ListItem): Boolean {
        return try {
            data.items?.forEach { it.label.let { it1 -> StorageUtils.deletePath(it1) } }
            true
        } catch (e: Exception) {
            false
        }
    }

    companion object {
        @JvmField
        val TAG: String = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 125)
    }
}
