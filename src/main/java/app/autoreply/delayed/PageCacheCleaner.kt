/*
 * Finds APK files through MediaScanner, keeps those that pass a package or age check, and offers
 * to delete them as one cleanup step. process runs on the IO dispatcher, stores the filtered list
 * largest first in pagesRef and writes a hint showing the count. isEnabled then reads that list,
 * and the middle step of the callback calls clearAllPages, which deletes each stored path, totals
 * the freed bytes into a note and clears the list. process must run first, or there is nothing to
 * delete.
 */
package app.autoreply.delayed

import android.graphics.Color
import androidx.fragment.app.Fragment
import app.actions.DebugLog
import app.tabs.registry.BaseStep
import app.base.ui2.AppResources
import app.decode.Base64Decryptor
import app.download.model.TriAcceptor
import app.files.TextBuilders
import app.flow.step.Record
import app.flow.step.Step
import app.flow.step.TrackGroup
import app.flow.step.TrackItem
import app.icon.MediaScanner
import app.net.util.FileUtil
import app.net.util.PackageHelper
import app.net.util.SpanStyler
import app.ui.picker.PickerFragment
import com.t.n.StringDecoder
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class PageCacheCleaner : BaseStep() {
    /**
     * Null until process sets it and again after clearAllPages runs.
     */
    private val pagesRef = AtomicReference<List<TrackItem>?>()

    val pages: List<TrackItem>? get() = pagesRef.get()

    override fun isEnabled(input: Any?): Boolean {
        // A null list counts as zero, so the step is offered only when at least three files were
        // kept; for example, two files gives false.
        return (pages?.size ?: 0) >= 3
    }

    override fun createStep(): Record {
        return Record(
            1,
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 50),
            StringDecoder.decode(byteArrayOf(), 246),
            "",
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 199),
            StringDecoder.decode(byteArrayOf(), 143),
            StringDecoder.decode(byteArrayOf(), 164),
            StringDecoder.decode(byteArrayOf(), 162),
            ""
        ).apply { index = 18 }
    }

    companion object {
        @JvmField
        val tag = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 42)
        // three days
        const val expiryMillis = 259200000L
    }

    override suspend fun process(input: Any?): Boolean = withContext(Dispatchers.IO) {
        val list = MediaScanner.scanApkFiles()
            .filter { item ->
                val isEnabled = PackageHelper.isPackageEnabled(AppResources.getApplication(), item.artist)
                // item.duration is used here as a timestamp. For a value from four days ago, age
                // is 345600000, which is above expiryMillis, so the item is kept even if its
                // package check fails.
                val age = System.currentTimeMillis() - item.duration
                DebugLog.logWarning(StringDecoder.decode(byteArrayOf(), 2), StringBuilder()
                    .also { TextBuilders.appendDecodedFlag(byteArrayOf(), 43, it, isEnabled) }
                    .append(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 201))
                    .append(age)
                    .toString())
                // kept when the package check passes or the item is older than expiryMillis
                isEnabled || age > expiryMillis
            }
            .sortedByDescending { it.size }
        // This replaces any earlier list, so a second scan discards the first result.
        pagesRef.set(list)
        // The count is read back from pages, so a zero still produces a hint.
        val count = (pages?.size ?: 0).toString()
        val hintBuilder = StringBuilder()
        TextBuilders.appendDecodedText(byteArrayOf(), 227, hintBuilder, count)
        val hintTemplate = TextBuilders.appendDecodedAndBuild(byteArrayOf(), 240, hintBuilder)
        // Every occurrence of the count within the hint text gets the same size and colour.
        step.hint = SpanStyler.applySizeAndColorToAll(
            hintTemplate,
            arrayOf(count),
            Color.parseColor(StringDecoder.decode(byteArrayOf(), 85))
        )
        true
    }

    override fun getCallback(): TrackGroup {
        val steps = mutableListOf<Step>().apply {
            // The three steps run in the order added, and each pauses 700 ms. Only the second step
            // deletes anything.
            add(Step(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 91)) {
                delay(700L)
                true
            })
            add(Step(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 25)) {
                clearAllPages()
                delay(700L)
                true
            })
            add(Step(StringDecoder.decode(byteArrayOf(), 78)) {
                delay(700L)
                true
            })
        }
        return TrackGroup(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 127), "", steps)
    }

    private suspend fun clearAllPages() = withContext(Dispatchers.IO) {
        var totalSize = 0L
        // When pages is null nothing is deleted, and totalSize stays 0.
        pages?.forEach { item ->
            val deleted = FileUtil.deletePath(item.album)
            // Only successful deletions add their size, so the note reports bytes actually freed.
            // For example, items of 10 MB and 5 MB where the second fails give 10 MB.
            if (deleted) totalSize += item.size
        }

        // The list is cleared whether or not the deletions succeeded, so isEnabled returns false
        // until process scans again.
        pagesRef.set(null)

        val sizeText = FileUtil.formatSize(totalSize).toString()
        val noteBuilder = StringBuilder()
        TextBuilders.appendDecodedText(byteArrayOf(), 30, noteBuilder, sizeText)
        val noteTemplate = TextBuilders.appendDecodedAndFinish(byteArrayOf(), 220, noteBuilder)

        step.extra = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 66)

        // As in the hint, the size text is styled wherever it appears in the note.
        val note = SpanStyler.applySizeAndColorToAll(
            noteTemplate,
            arrayOf(sizeText),
            Color.parseColor(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 252))
        )

        step.note = note
    }

    override fun buildFragment(acceptor: TriAcceptor<Fragment, Boolean, Boolean>): Fragment {
        return PickerFragment.create(acceptor)
    }
}
