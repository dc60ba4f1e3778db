/*
 * Runs one step of a multi-step flow that collects ListItem entries from a BaseTask, totals their
 * timestamp values into cacheSize, and shows that total as styled hint and note text. process
 * fills items and cacheSize on the IO dispatcher, and isEnabled compares cacheSize against a fixed
 * threshold. The first Step returned by getCallback walks the same items list, passes each item to
 * cacheChunks and subtracts its value back out. Because items and cacheSize are plain mutable
 * fields shared by these methods, process must run before that first Step's action for the action
 * to find anything to handle. createStep builds its Record from whatever totals are current.
 */
package app.autoreply.delayed

import android.graphics.Color
import app.cache.loader.download.CoroutineHelper
import app.decode.Base64Decryptor
import app.download.model.ListItem
import app.download.task.BaseTask
import app.files.TextBuilders
import app.flow.step.Record
import app.flow.step.Step
import app.flow.step.TrackGroup
import app.net.util.FileUtil
import app.net.util.SpanStyler
import app.tabs.registry.BaseStep
import com.lorbenix.android.R
import com.t.n.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class AdLoaderBase : BaseStep() {

    /**
     * Created on first access and reused afterwards, so process and the first callback Step both
     * work with the same BaseTask instance.
     */
    private val cacheLazy: BaseTask by lazy {
        CoroutineHelper.CoroutineScopeHolder.createTask()
    }

    /**
     * Running sum of item.timestamp over items. It is reset to zero at the start of each process
     * call, decreased by the first callback Step, and compared with MAX_CACHE_BYTES by isEnabled.
     */
    private var cacheSize: Long = 0L
    /**
     * Holds the items from the most recent process call. It is cleared when each call starts, so
     * entries from earlier runs are not carried over.
     */
    private val items = mutableListOf<ListItem>()

    private fun resolveCache(): BaseTask {
        return cacheLazy
    }

    private fun buildSummary(): CharSequence {
        // The formatted number is followed by its unit. This one string is used twice: it is
        // inserted into the decoded template and passed in the array that applyAllStyles receives,
        // so the styled segment matches the inserted text.
        val size = FileUtil.formatSizeAlt(cacheSize) +
                FileUtil.getSizeUnit(cacheSize)

        // Decodes a template with the given key and fills a new StringBuilder through
        // appendStringBuiltTwo with size. applyAllStyles then marks size in the color parsed from
        // the decoded string, and the trailing true is passed through unchanged.
        return SpanStyler.applyAllStyles(
            TextBuilders.appendDecodedRet(
                byteArrayOf(
                    81,
                    7,
                    92,
                    19,
                    64,
                    86,
                    -36,
                    -119,
                    37,
                    58,
                    69,
                    105,
                    -125,
                    -108,
                    10,
                    88,
                    71,
                    18,
                    89,
                    -26,
                    -113,
                    5,
                    44,
                    111,
                    -21,
                    103
                ),
                244,
                StringBuilder().also {
                    // Runs inside also, so the builder is already filled before appendDecodedRet
                    // receives it.
                    TextBuilders.appendStringBuiltTwo(
                        byteArrayOf(
                            -71,
                            114,
                            -112,
                            124,
                            -54,
                            15,
                            -81,
                            85,
                            108,
                            -5,
                            74,
                            -16,
                            -88,
                            74,
                            -108,
                            -41,
                            -38,
                            118,
                            -108,
                            62,
                            -91
                        ),
                        151,
                        it,
                        size
                    )
                }),
            arrayOf(
                size
            ),
            Color.parseColor(
                StringDecoder.decode(
                    byteArrayOf(
                        -109,
                        34
                    ),
                    206
                )
            ),
            true
        )
    }

    /**
     * Has the same shape as buildSummary, with a different template, appendStringLine as the
     * builder call, and a color string taken from Base64Decryptor. process stores this result as
     * step.hint, while buildSummary's result goes to step.note.
     */
    private fun buildDescription(): CharSequence {
        val size = FileUtil.formatSizeAlt(cacheSize) +
                FileUtil.getSizeUnit(cacheSize)
        return SpanStyler.applyAllStyles(
            TextBuilders.appendDecodedRet(
                byteArrayOf(
                    -122,
                    -82,
                    -95,
                    19,
                    37,
                    -75,
                    125,
                    88,
                    89,
                    -107,
                    54,
                    105,
                    109,
                    -56,
                    93,
                    -60,
                    112,
                    -35,
                    16,
                    86,
                    -69
                ),
                133,
                StringBuilder().also {
                    TextBuilders.appendStringLine(
                        byteArrayOf(
                            -68,
                            36,
                            22,
                            -97,
                            87,
                            14,
                            -59,
                            -35,
                            -71,
                            -117,
                            -48,
                            -32,
                            -63,
                            65,
                            -71,
                            -103,
                            -28,
                            -97,
                            -126,
                            65,
                            -45
                        ),
                        202,
                        it,
                        size
                    )
                }),
            arrayOf(
                size
            ),
            Color.parseColor(
                Base64Decryptor.decodeBase64Decrypt(
                    byteArrayOf(
                        93,
                        -30,
                        4,
                        95,
                        47,
                        -116,
                        111,
                        108,
                        88,
                        -58,
                        10,
                        66,
                        87,
                        -107,
                        91,
                        -108,
                        59,
                        -87,
                        108,
                        7
                    ),
                    215
                )
            ),
            true
        )
    }

    /**
     * Returns true after a full scan and false if any Exception is thrown by the task or the text
     * builders. On failure, items and cacheSize keep whatever partial totals had been reached.
     */
    override suspend fun process(param: Any?): Boolean {
        return try {
            withContext(Dispatchers.IO) {
                // Both values are reset before scanning so the totals describe only this run.
                items.clear()
                cacheSize = 0L

                val bus = resolveCache()

                // Each delivered item is appended and its timestamp added to the total. For
                // example, items with values 5 and 7 leave cacheSize at 12.
                bus.startDownload { item ->
                    items.add(item)
                    cacheSize += item.timestamp
                }

                // Both texts are rebuilt after the scan so they reflect the new cacheSize.
                step.hint = buildDescription()
                step.note = buildSummary()

                true
            }
        } catch (_: Exception) {
            false
        }
    }

    /**
     * Builds the displayed Record from decoded strings plus the current description and summary.
     * If this runs before any process call, those texts show a cacheSize of zero.
     */
    override fun createStep(): Record {
        return Record(
            1,
            StringDecoder.decode(byteArrayOf(-44, 71, 82, 79, 85, 80), 227),
            StringDecoder.decode(byteArrayOf(28, -8, -76, 112, -81, -82, 31, 1, -60, 47), 104),
            "",
            StringDecoder.decode(byteArrayOf(), 238),
            buildDescription(),
            Base64Decryptor.decodeBase64Decrypt(
                byteArrayOf(
                    -78,
                    -33,
                    104,
                    34,
                    -68,
                    -12,
                    62,
                    -96,
                    -4,
                    116
                ),
                112
            ),
            Base64Decryptor.decodeBase64Decrypt(
                byteArrayOf(
                    -75,
                    -20,
                    72,
                    76,
                    -92,
                    -33,
                    46,
                    -117,
                    -71,
                    123
                ),
                222
            ),
            buildSummary()
        ).apply {
            // index, tag and token are assigned after construction rather than passed to the
            // Record constructor.
            index = 11
            tag = ""
            token = StringDecoder.decode(byteArrayOf(-56, 87, -46), 151)
        }
    }

    /**
     * Returns three Steps, each of which pauses 700 ms and reports true. Only the first does
     * further work: it hands every collected item to cacheChunks and takes that item's timestamp
     * back off cacheSize.
     */
    override fun getCallback(): TrackGroup {
        return TrackGroup(
            Base64Decryptor.decodeBase64Decrypt(
                byteArrayOf(
                    89,
                    56,
                    -116,
                    76,
                    44,
                    -98,
                    99,
                    60,
                    -78,
                    88
                ),
                75
            ),
            "",
            mutableListOf(
                Step(StringDecoder.decode(byteArrayOf(65, -102, 12, -2, 125, 66, 44, 57, -70), 179), action = {
                    for (item in items) {
                        // Iterates the list that process filled. The list itself is left unchanged
                        // and only cacheSize is reduced, so after the earlier 5 and 7 example the
                        // total returns from 12 to 0.
                        resolveCache().cacheChunks(item)
                        cacheSize -= item.timestamp
                    }

                    delay(700)
                    return@Step true
                }),
                Step(Base64Decryptor.decodeBase64Decrypt(
                    byteArrayOf(
                        123,
                        -122,
                        -58,
                        66,
                        -87,
                        -111,
                        -13,
                        -47,
                        32,
                        -7,
                        -82
                    ),
                    23
                ), action = {
                    delay(700)
                    return@Step true
                }),
                Step(Base64Decryptor.decodeBase64Decrypt(
                    byteArrayOf(
                        -8,
                        20,
                        -35,
                        1,
                        109,
                        3
                    ),
                    66
                ), action = {
                    delay(700)
                    return@Step true
                })
            )
        )
    }

    /**
     * Enabled only when the total is strictly greater than 20971520. A total of exactly that
     * amount leaves the step disabled.
     */
    override fun isEnabled(param: Any?): Boolean {
        return cacheSize > MAX_CACHE_BYTES
    }

    override fun getIconRes(): Int {
        return R.drawable.tf
    }

    override fun getBannerRes(): Int {
        return R.drawable.blw
    }

    companion object {
        /**
         * Decoded once, when the companion object is initialized.
         */
        val TAG = StringDecoder.decode(
            byteArrayOf(
                7,
                -21,
                76,
                -46,
                -55,
                -105,
                85,
                80,
                98,
                -70,
                33,
                -12,
                -106,
                59,
                115,
                80,
                73,
                91,
                -13,
                -94,
                93,
                -69
            ),
            229
        )

        /**
         * 20 * 1024 * 1024 equals 20971520. The L suffix makes the product a Long, matching the
         * type of cacheSize.
         */
        const val MAX_CACHE_BYTES = 20 * 1024 * 1024L
    }
}
