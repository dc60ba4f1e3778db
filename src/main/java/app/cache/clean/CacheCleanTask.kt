package app.cache.clean

import android.content.Context
import app.ads.startup.navigate
import app.cache.loader.CoroutineHelper
import app.cache.loader.PlaylistLoader
import app.config.network.CardPlacement
import app.config.network.CleanConfig
import app.decode.Base64Decryptor
import app.files.TextBuilders
import app.net.util.FileUtil
import app.net.util.SpanStyler
import app.network.util.AsyncLauncher
import app.popup.FeatureController
import com.lorbenix.android.R
import com.t.n.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CacheCleanTask : FeatureController() {
    private var loader: PlaylistLoader? = null

    override fun createConfig(): CleanConfig {
        val progress = (400..700).random()
        return CleanConfig(comparator = 3,
            key = StringDecoder.decode(byteArrayOf(), 73),
                          url = StringDecoder.decode(byteArrayOf(), 133),
                          visible = StringDecoder.decode(byteArrayOf(), 175),
                          surfaceBound = "",
                          eglSurface = Base64Decryptor.decryptBase64(byteArrayOf(), 101),
                          hardLimit = StringDecoder.decode(byteArrayOf(), 4),
                          label = StringDecoder.decode(byteArrayOf(), 188),
                          surface = StringDecoder.decode(byteArrayOf(), 172),
                          mode = CardPlacement.STANDARD,
                          enabled = true
        )
    }

    override fun onDismiss() {
        loader?.resetFlags()
    }

    override fun getDefaultCodes(): MutableList<Int>? = super.getDefaultCodes()?.apply { addAll(arrayListOf(3)) }

    override fun requestPermission(context: Context, callback: ((Boolean) -> Unit)?): Boolean {
        requestStorageAccess(context) { granted -> if (granted) {
            navigate(context, StringDecoder.decode(byteArrayOf(), 72)) { withInt(StringDecoder.decode(byteArrayOf(), 179), 2) }
                onFeatureUsed()
        } }
        return true
    }

    override fun shouldShowHint() = true

    override fun getIconRes() = R.drawable.kqz

    override fun onAfterAction(onAfterAction: (() -> Unit)?) {
        AsyncLauncher.launch {
            var totalSize = 0L
            withContext(Dispatchers.IO) {
                if (loader == null)
                    loader = CoroutineHelper.createLoader()
                loader?.loadPages(null, { totalSize += it.timestamp })
                if (!isPackageInstalled(2)) setEnabled(true)
                if (totalSize <= 1000 * 1024) setEnabled(true)
                val size = FileUtil.formatSizeAlt(totalSize) + FileUtil.getSizeUnit(totalSize)

                config.apply {
                    // 应用样式
                    surfaceBound = (SpanStyler.applyStylesToFirstMatch(
                        str = if (totalSize == 0L) Base64Decryptor.decryptBase64(byteArrayOf(), 83) else
                            StringBuilder().let { builder ->
                                TextBuilders.appendDecoded(byteArrayOf(), 117, builder, size)
                                TextBuilders.buildDecoded(byteArrayOf(), 104, builder)
                            },
                        word = size,
                        size = 30,  // 字体大小
                        color = android.graphics.Color.parseColor(Base64Decryptor.decryptBase64(byteArrayOf(), 204)),
                        bold = true           // 是否加粗
                    ))
                }
                onAfterAction?.invoke()
            }
        }
    }
}
