package app.download.impl

import android.os.Build
import androidx.annotation.RequiresApi
import app.cache.loader.PageLoader
import app.cache.repo.JunkRepositoryFacade
import app.cache.scan.Dispatcher2
import app.cache.scan.DocumentTreeScanner
import app.cache.scan.JunkScanner
import app.base.ui2.AppResources
import app.decode.StringCipher
import app.download.model.ListItem
import app.download.task.BaseTask
import oOO0o0oo.oo0oooO.oO0oOOO0.oO0oOOO0.oO0o0ooo.oOooOOoo.Logger2
import app.net.util.PackageHelper
import app.network.util.SafPermission
import app.network.util.StorageUtils
import com.t.n.StringDecoder
import io.reactivex.rxjava3.functions.Consumer

class LegacyUsageScanTask : BaseTask() {
    companion object {
        @JvmField
        val tag: String = StringCipher.decodeBase64Decrypt(byteArrayOf(), 34)
    }

    private var runner: Dispatcher2? = null

    override fun stop() {
        runner?.stop()
    }

    override fun getOutputPath(): String = StringDecoder.decode(byteArrayOf(), 184)

    override fun cacheChunks(packageName: ListItem): Boolean {
        return try {
            packageName.items?.forEach { chunk ->
                StorageUtils.deletePath(chunk.label)
            }
            true
        } catch (e: Exception) {
            false
        }
    }

    @RequiresApi(Build.VERSION_CODES.N)
    override fun startDownload(output: Consumer<ListItem>): Boolean {
        val apps = PackageHelper.getInstalledPackages(AppResources.getApplication())
        val pkgNames = apps.map { it.packageName }
        val patterns = JunkRepositoryFacade.instance.findByPaths(pkgNames)

        if (patterns.isNullOrEmpty()) {
            Logger2.warning(StringDecoder.decode(byteArrayOf(), 132), StringDecoder.decode(byteArrayOf(), 146))
            return false
        }

        val groups = PageLoader.createVirtualPages(pkgNames, patterns)
        runner = if (SafPermission.supportsScopedStorage()) {
            DocumentTreeScanner()
        } else {
            JunkScanner()
        }
        runner?.dispatch(groups, output, 1)
        return true
    }
}
