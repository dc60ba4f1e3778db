/*
 * Drives a cleanup feature page: it supplies the page config and icon, asks for storage access
 * before opening the scan screen, and after an action scans entries in the background to build a
 * highlighted summary. The loader is created on the first onAfterAction and kept in cleanTask, so
 * later runs and onDismiss reuse that instance. onAfterAction may also turn enabled on, based on
 * an installed-package check and the scanned total.
 */
package app.cache.clean

import android.content.Context
import android.graphics.Color
import app.ads.startup.navigate
import app.cache.loader.PlaylistLoader
import app.cache.loader.coroutine.CoroutineHelper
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

    /**
     * Picked once per instance, from the inclusive range 400 to 700.
     */
    val randomDelay = (400..700).random()

    /**
     * Returns true at once; navigation and startScan run only later, when the storage request
     * reports a grant, and nothing happens on denial.
     */
    override fun requestPermission(context: Context, callback: (Boolean) -> Unit): Boolean {
        requestStorageAccess(context) { granted ->
            if (granted) {
                navigate(context, TextDecoder.decode(byteArrayOf(), 232), PostcardArgsSetter)
                startScan()
            }
        }
        return true
    }

    override fun shouldShowHint(): Boolean = true

    override fun onAfterAction(callback: (() -> Unit)?) {
        var totalSize = 0L
        AsyncLauncher.launch {
            withContext(Dispatchers.IO) {
                // Created here rather than at construction, so no loader exists until a first
                // action runs.
                if (cleanTask == null) {
                    cleanTask = CoroutineHelper.createLoader(highlighted = true)
                }
                // Adds each scanned entry's timestamp field into totalSize, on the IO dispatcher.
                cleanTask?.scanEntries { totalSize += it.timestamp }

                // Either check can only turn enabled on; neither line sets it false. Example: a
                // total of 500000 is at or below 1024000, so enabled becomes true even when the
                // package check passes.
                if (!isInstalledPackage(4)) enabled = true
                if (totalSize <= 1024000L) enabled = true

                // Number and unit are joined with no separator, and this exact string is the
                // highlight target below.
                val formattedSize = FileUtil.formatSizeAlt(totalSize) + FileUtil.getSizeUnit(totalSize)
                // A zero total uses a separate text built without the size.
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

                // Only the first occurrence of formattedSize gets the size-30 colored style.
                config.setSummary(
                    SpanStyler.applyStylesToFirstMatch(
                        source = summaryText,
                        target = formattedSize,
                        textSize = 30,
                        color = Color.parseColor(StringDecoder.decode(byteArrayOf(), 136)),
                        highlight = true
                    )
                )
                // Runs while still on the IO dispatcher, so a callback that touches views must
                // switch threads itself.
                callback?.invoke()
            }
        }
    }

    override fun getIconRes(): Int = R.drawable.h81

    override fun createConfig(): CleanConfig {
        return CleanConfig(
            id = 7,
            pageKey = StringDecoder.decode(byteArrayOf(), 86),
            pageValue = StringDecoder.decode(byteArrayOf(), 49),
            nameReference = TextDecoder.decode(byteArrayOf(), 27),
            summaryReference = "",
            actionText = StringDecoder.decode(byteArrayOf(), 206),
            actionReference = StringDecoder.decode(byteArrayOf(), 221),
            btnActionText = StringDecoder.decode(byteArrayOf(), 230),
            btnActionReference = TextDecoder.decode(byteArrayOf(), 100),
            cardPlacement = CardPlacement.INLINE,
            highlighted = true
        )
    }

    override fun onDismiss() {
        // Does nothing if no action has created the loader yet.
        cleanTask?.resetFlags()
    }

    private object PostcardArgsSetter : (Postcard) -> Unit {
        override fun invoke(postcard: Postcard) {
            // Puts the int 4 into the navigation postcard under a decoded key.
            postcard.withInt(StringDecoder.decode(byteArrayOf(), 169), 4)
        }
    }

    override fun getDefaultCodes(): MutableList<Int>? {
        // Returns null when the parent gives no list; otherwise appends 7, matching the config id,
        // even if 7 is already present.
        return super.getDefaultCodes()?.apply {
            addAll(arrayListOf(7))
        }
    }
}
