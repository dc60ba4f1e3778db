package app.cache.clean

import android.content.Context
import android.graphics.Color
import app.ads.startup.navigate
import app.cache.loader.PlaylistLoader
import app.cache.loader.CoroutineHelper
import app.config.network.CardPlacement
import app.config.network.CleanConfig
import app.files.TextBuilders
import app.files.text.TextDecoder
import app.net.util.FileUtil
import app.net.util.SpanStyler
import app.network.util.AsyncLauncher
import app.popup.FeatureController
import com.alibaba.android.arouter.facade.Postcard
import com.lorbenix.android.R
import com.t.n.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

open class JunkScanPage : FeatureController() {
    private var cleanTask: PlaylistLoader? = null

    val randomDelay = (400..700).random()

    override fun requestPermission(context: Context, callback: ((Boolean) -> Unit)?): Boolean {
        requestStorageAccess(context) { granted ->
            if (granted) {
                navigate(context, TextDecoder.decode(byteArrayOf(), 232), PostcardArgsSetter)
                onFeatureUsed()
            }
        }
        return true
    }

    override fun shouldShowHint(): Boolean = true

    override fun onAfterAction(callback: (() -> Unit)?) {
        var totalSize = 0L
        AsyncLauncher.launch {
            withContext(Dispatchers.IO) {
                if (cleanTask == null) {
                    cleanTask = CoroutineHelper.createLoader()
                }
                cleanTask?.loadPages(null) { totalSize += it.timestamp }

                if (!isPackageInstalled(4)) setEnabled(true)
                if (totalSize <= 1024000L) setEnabled(true)

                val formattedSize = FileUtil.formatSizeAlt(totalSize) + FileUtil.getSizeUnit(totalSize)
                val summaryText = if (totalSize == 0L) {
                    TextDecoder.decode(byteArrayOf(), 47)
                } else {
                    val builder = StringBuilder()
                    TextBuilders.appendStringBuiltTwo(
                        byteArrayOf(),
                        89,
                        builder,
                        formattedSize
                    )
                    TextBuilders.appendDecodedOnly(byteArrayOf(), 121, builder)
                }

                config.surfaceBound = (
                    SpanStyler.applyStylesToFirstMatch(
                        str = summaryText,
                        word = formattedSize,
                        size = 30,
                        color = Color.parseColor(StringDecoder.decode(byteArrayOf(), 136)),
                        bold = true
                    )
                )
                callback?.invoke()
            }
        }
    }

    override fun getIconRes(): Int = R.drawable.h81

    override fun createConfig(): CleanConfig {
        return CleanConfig(
            comparator = 7,
            key = StringDecoder.decode(byteArrayOf(), 86),
            url = StringDecoder.decode(byteArrayOf(), 49),
            visible = TextDecoder.decode(byteArrayOf(), 27),
            surfaceBound = "",
            eglSurface = StringDecoder.decode(byteArrayOf(), 206),
            hardLimit = StringDecoder.decode(byteArrayOf(), 221),
            label = StringDecoder.decode(byteArrayOf(), 230),
            surface = TextDecoder.decode(byteArrayOf(), 100),
            mode = CardPlacement.INLINE,
            enabled = true
        )
    }

    override fun onDismiss() {
        cleanTask?.resetFlags()
    }

    private object PostcardArgsSetter : (Postcard) -> Unit {
        override fun invoke(postcard: Postcard) {
            postcard.withInt(StringDecoder.decode(byteArrayOf(), 169), 4)
        }
    }

    override fun getDefaultCodes(): MutableList<Int>? {
        return super.getDefaultCodes()?.apply {
            addAll(arrayListOf(7))
        }
    }
}
