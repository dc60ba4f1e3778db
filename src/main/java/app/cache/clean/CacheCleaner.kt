package app.cache.clean

import android.content.Context
import android.graphics.Color
import app.ads.startup.navigate
import app.cache.loader.CoroutineHelper
import app.cache.loader.PlaylistLoader
import app.config.network.CardPlacement
import app.config.network.CleanConfig
import app.files.Crypto
import app.net.util.FileUtil
import app.net.util.SpanStyler
import app.network.util.AsyncLauncher
import app.popup.AppConfig.AppSettings
import app.popup.FeatureController
import com.alibaba.android.arouter.facade.Postcard
import com.lorbenix.android.R
import com.t.n.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CacheCleaner : FeatureController() {

    private var dialog: PlaylistLoader? = null
    private val delayMillis = (400..700).random()

    override fun requestPermission(context: Context, callback: ((Boolean) -> Unit)?): Boolean {
        requestStorageAccess(
            context = context,
            action = ConfirmCleanAction(
                context = context,
                cleaner = this
            )
        )
        return true
    }

    override fun onAfterAction(callback: (() -> Unit)?) {
        var totalSize = 0L
        var totalFiles = 0L

        AsyncLauncher.launch {
            withContext(Dispatchers.IO) {
                if (dialog == null) {
                    dialog = CoroutineHelper.createLoader(
                        
                    )
                }
                // Sum up the cached size and the number of cached items
                dialog?.loadPages(null) { category ->
                    totalSize += category.timestamp
                    category.entries?.forEach { item ->
                        totalFiles += item.items?.size?.toLong() ?: 0L
                    }
                }

                if (!isPackageInstalled(4)) setEnabled(true)
                if (totalSize <= 1024000L) setEnabled(true)

                val formatted = "${FileUtil.formatSizeAlt(totalSize)}${FileUtil.getSizeUnit(totalSize)}"
                val message = if (totalSize == 0L) {
                    Crypto.decode(byteArrayOf(), 49)
                } else {
                    "${Crypto.decode(byteArrayOf(), 37)}$formatted${Crypto.decode(byteArrayOf(), 162)}"
                }

                this@CacheCleaner.config.surfaceBound = SpanStyler.applyStylesToFirstMatch(
                    str = message,
                    word = formatted,
                    size = 30,
                    color = Color.parseColor(Crypto.decode(byteArrayOf(), 133)),
                    bold = true
                )

                this@CacheCleaner.config.description = if (AppSettings.flags.isEnabled) {
                    Crypto.decode(byteArrayOf(), 108)
                } else {
                    super@CacheCleaner.formatSizeText(totalSize, totalFiles)
                }

                callback?.invoke()
            }
        }
    }

    override fun createConfig(): CleanConfig = CleanConfig(
        comparator = 25,
        key = StringDecoder.decode(byteArrayOf(), 170),
        url = StringDecoder.decode(byteArrayOf(), 41),
        visible = StringDecoder.decode(byteArrayOf(), 188),
        surfaceBound = "",
        eglSurface = Crypto.decode(byteArrayOf(), 164),
        hardLimit = Crypto.decode(byteArrayOf(), 38),
        label = "",
        surface = StringDecoder.decode(byteArrayOf(), 166),
        mode = CardPlacement.PRIMARY,
        enabled = false
    )

    override fun onDismiss() {
        dialog?.resetFlags()
    }

    override fun getIconRes(): Int = R.drawable.h81

    override fun shouldShowHint(): Boolean = true

    override fun requiresRuntimeCheck(): Boolean = true

    fun getDelayMillis(): Int = delayMillis

    override fun getDefaultCodes(): MutableList<Int>? = super.getDefaultCodes()?.apply {
        addAll(arrayListOf(25))
    }

    class ConfirmCleanAction(
        private val context: Context,
        private val cleaner: CacheCleaner
    ) : (Boolean) -> Unit {

        override fun invoke(granted: Boolean) {
            if (granted) {
                navigate(
                    context = context,
                    route = StringDecoder.decode(byteArrayOf(), 251),
                    block = RouteArgsInitializer
                )
                cleaner.onFeatureUsed()
            }
        }

        private object RouteArgsInitializer : (Postcard) -> Unit {
            override fun invoke(postcard: Postcard) {
                postcard.withInt(Crypto.decode(byteArrayOf(), 166), 4)
            }
        }
    }
}
