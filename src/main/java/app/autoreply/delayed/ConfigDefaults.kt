package app.autoreply.delayed

import android.graphics.Color
import app.decode.Base64Decryptor
import app.download.CoroutineScopeHolder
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

class ConfigDefaults : BaseStep() {

    private val storeLazy = lazy { CoroutineScopeHolder.obtainStore() }
    private val store: BaseTask get() = storeLazy.value

    private val entries = ArrayList<ListItem>()
    private var totalBytes = 0L

    companion object {
        @JvmField
        val DEFAULT_LABEL = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 114)
        const val MAX_CACHE_BYTES = 20L * 1024 * 1024 // 20 MiB
    }

    // ── UI Customization ────────────────────────────────────────────
    override fun getIconRes(): Int = R.drawable.tf
    override fun getBannerRes(): Int = R.drawable.que

    private fun buildSummary(): CharSequence {
        val formattedAmount = "${FileUtil.formatSizeAlt(totalBytes)}${FileUtil.getSizeUnit(totalBytes)}"
        val builder = StringBuilder()
        TextBuilders.appendStringLine(byteArrayOf(), 52, builder, formattedAmount)
        val raw = TextBuilders.appendDecodedOnly(byteArrayOf(), 38, builder)
        return SpanStyler.applyAllStyles(raw, arrayOf(formattedAmount), Color.parseColor(StringDecoder.decode(byteArrayOf(), 75)), true)
    }

    private fun buildSubtitle(): CharSequence {
        val formattedAmount = "${FileUtil.formatSizeAlt(totalBytes)}${FileUtil.getSizeUnit(totalBytes)}"
        val builder = StringBuilder()
        TextBuilders.appendStringLine(byteArrayOf(), 154, builder, formattedAmount)
        val raw = TextBuilders.appendDecodedOnly(byteArrayOf(), 63, builder)
        return SpanStyler.applyAllStyles(raw, arrayOf(formattedAmount), Color.parseColor(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 109)), true)
    }

    override fun createStep(): Record = Record(
        1,
        Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 7),
        Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 98),
        "",
        StringDecoder.decode(byteArrayOf(), 53),
        buildSubtitle(),
        StringDecoder.decode(byteArrayOf(), 45),
        StringDecoder.decode(byteArrayOf(), 28),
        buildSummary()
    ).apply {
        index = 19
        tag = ""
        token = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 22)
    }

    override fun getCallback(): TrackGroup = TrackGroup(
        Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 86),
        "",
        arrayListOf(
            Step(
                name = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 221),
                action = {
                    entries.forEach {
                        store.cacheChunks(it)
                        totalBytes -= it.timestamp
                    }
                    delay(700)
                    true
                }
            ),
            Step(
                name = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 173),
                action = {
                    delay(700)
                    true
                }
            ),
            Step(
                name = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 223),
                action = {
                    delay(700)
                    true
                }
            )
        )
    )

    override fun isEnabled(target: Any?): Boolean = totalBytes > MAX_CACHE_BYTES

    private fun addEntry(entry: ListItem) {
        entries.add(entry)
        totalBytes += entry.timestamp
    }

    override suspend fun process(target: Any?): Boolean = try {
        withContext(Dispatchers.IO) {
            entries.clear()
            totalBytes = 0L
            store.startDownload(::addEntry)
            step.hint = buildSubtitle()
            step.note = buildSummary()
            true
        }
    } catch (e: Exception) {
        false
    }
}
