package app.cache.clean

import android.content.Context
import android.graphics.Color
import app.ads.startup.navigate
import app.cache.loader.PlaylistLoader
import app.cache.loader.CoroutineHelper
import app.config.network.CardPlacement
import app.config.network.CleanConfig
import app.files.TextBuilders
import app.network.util.AsyncLauncher
import app.net.util.FileUtil
import app.net.util.SpanStyler
import app.popup.AppConfig
import app.popup.FeatureController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DefaultEndpoints : FeatureController() {

    private var playlistLoader: PlaylistLoader? = null

    override fun createConfig(): CleanConfig {
        // Result is not used.
        (400..700).random()
        return CleanConfig(
            comparator = 21,
            key = com.t.n.StringDecoder.decrypt(byteArrayOf(), 13),
            url = com.t.n.StringDecoder.decrypt(byteArrayOf(), 57),
            visible = app.decode.StringDecoder.decodeBase64Decrypt(byteArrayOf(), 202),
            surfaceBound = "",
            eglSurface = app.decode.StringDecoder.decodeBase64Decrypt(byteArrayOf(), 173),
            hardLimit = com.t.n.StringDecoder.decrypt(byteArrayOf(), 138),
            label = "",
            surface = app.decode.StringDecoder.decodeBase64Decrypt(byteArrayOf(), 222),
            mode = CardPlacement.PRIMARY,
            enabled = false
        )
    }

    override fun requestPermission(context: Context, callback: ((Boolean) -> Unit)?): Boolean {
        requestStorageAccess(context) { granted ->
            if (granted) {
                navigate(context, app.decode.StringDecoder.decodeBase64Decrypt(byteArrayOf(), 65)) {
                    withInt(com.t.n.StringDecoder.decrypt(byteArrayOf(), 13), 2)
                }
                onFeatureUsed()
            }
        }

        return true
    }

    override fun onAfterAction(callback: (() -> Unit)?) {
        var totalSize = 0L
        var totalFiles = 0L

        AsyncLauncher.launch {
            withContext(Dispatchers.IO) {
                if (playlistLoader == null) {
                    playlistLoader = CoroutineHelper.createLoader()
                }

                playlistLoader?.loadPages(null) { section ->
                    totalSize += section.timestamp
                    section.entries?.forEach { entry ->
                        totalFiles += entry.items?.size ?: 0
                    }
                }

                if (!isPackageInstalled(2)) {
                    setEnabled(true)
                }

                if (totalSize <= ONE_MB_THRESHOLD) {
                    setEnabled(true)
                }

                val formattedSize = FileUtil.formatSizeAlt(totalSize) + FileUtil.getSizeUnit(totalSize)

                config.surfaceBound =
                    SpanStyler.applyStylesToFirstMatch(
                        if (totalSize == 0L) app.decode.StringDecoder.decodeBase64Decrypt(byteArrayOf(), 36)
                        else StringBuilder().let {
                            TextBuilders.appendStringLine(byteArrayOf(), 137, it, formattedSize)
                            TextBuilders.appendDecodedOnly(byteArrayOf(), 138, it)
                        },
                        formattedSize.toString(),
                        30,
                        Color.parseColor(com.t.n.StringDecoder.decrypt(byteArrayOf(), 141)),
                        true
                    )

                config.description =
                    if (AppConfig.AppSettings.flags.isEnabled) com.t.n.StringDecoder.decrypt(byteArrayOf(), 214) else super.formatSizeText(totalSize, totalFiles)

                callback?.invoke()
            }
        }
    }

    override fun onDismiss() {
        playlistLoader?.resetFlags()
    }

    override fun getDefaultCodes(): MutableList<Int>? {
        val codes = super.getDefaultCodes()
        val extraCodes = arrayListOf(DEFAULT_FILES_CODE, DEFAULT_EXTRA_CODE)
        codes?.addAll(extraCodes)
        return codes
    }

    override fun getIconRes(): Int {
        return com.lorbenix.android.R.drawable.kqz
    }

    override fun shouldShowHint(): Boolean = true

    companion object {

        private const val ONE_MB_THRESHOLD = 1024000L

        private const val DEFAULT_FILES_CODE = 21

        private const val DEFAULT_EXTRA_CODE = 100
    }
}
