package app.autoreply.delayed

import android.graphics.Color
import androidx.fragment.app.Fragment
import app.actions.ProcessManagerUtils
import app.base.ui2.AppResources
import app.decode.Base64Decryptor
import app.download.model.TriAcceptor
import app.files.TextBuilders
import app.flow.step.TrackGroup
import app.flow.step.Record
import app.flow.step.Step
import app.flow.step.TrackItem
import app.status.ui.StatusFragment
import app.icon.MediaScanner
import app.net.util.FileUtil
import app.net.util.SpanStyler
import app.storage.cache.DirectoryProvider
import app.tabs.registry.BaseStep
import com.t.n.StringDecoder
import java.io.File
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class Logger3 : BaseStep() {

    // Filled by process(), read and cleared by the second step of the callback.
    private val pendingTrack = AtomicReference<TrackItem?>()
    val currentTrack: TrackItem?
        get() = pendingTrack.get()

    override fun buildFragment(acceptor: TriAcceptor<Fragment, Boolean, Boolean>): Fragment {
        return StatusFragment.newInstance(acceptor)
    }

    override suspend fun process(value: Any?): Boolean {
        DirectoryProvider.getNamedDir(Base64Decryptor.decode(byteArrayOf(), 153)).log(
            Base64Decryptor.decode(byteArrayOf(), 120) + value
        )
        val packageName = value as? String ?: return false
        if (packageName.isEmpty()) return false
        return prepareTrack(packageName)
    }

    override fun createStep(): Record {
        return Record(
            6, StringDecoder.decode(byteArrayOf(), 243), Base64Decryptor.decode(byteArrayOf(), 48), "",
            StringDecoder.decode(byteArrayOf(), 239),
            Base64Decryptor.decode(byteArrayOf(), 225),
            SpanStyler.applySizeAndColorToAll(
                Base64Decryptor.decode(byteArrayOf(), 223), emptyArray(), Color.parseColor(
                    StringDecoder.decode(byteArrayOf(), 254)
                )
            ), StringDecoder.decode(byteArrayOf(), 192), Base64Decryptor.decode(byteArrayOf(), 186)
        ).apply {
            index = 20
            token = StringDecoder.decode(byteArrayOf(), 115)
        }
    }

    override fun getCallback(): TrackGroup {
        val steps = mutableListOf<Step>()
        steps.add(Step(Base64Decryptor.decode(byteArrayOf(), 75)) {
            ProcessManagerUtils.killBackgroundApps()
            delay(700L)
            return@Step true
        })
        steps.add(Step(StringDecoder.decode(byteArrayOf(), 216)) {
            applyTrackInfo()
            delay(700L)
            return@Step true
        })
        steps.add(Step(StringDecoder.decode(byteArrayOf(), 211)) {
            delay(700L)
            return@Step true
        })
        return TrackGroup(Base64Decryptor.decode(byteArrayOf(), 251), "", steps)
    }

    private suspend fun applyTrackInfo() = withContext(Dispatchers.IO) {
        val track = pendingTrack.get()
        pendingTrack.set(null)
        val formattedSize = FileUtil.formatSize(track!!.size).toString()
        val builder = StringBuilder()
        TextBuilders.appendStringLine(byteArrayOf(), 185, builder, formattedSize)
        val message = TextBuilders.appendDecodedRet(byteArrayOf(), 87, builder)
        step.extra = StringDecoder.decode(byteArrayOf(), 111)
        step.note = SpanStyler.applySizeAndColorToAll(
            message, arrayOf(formattedSize), Color.parseColor(StringDecoder.decode(byteArrayOf(), 184))
        )
    }

    private suspend fun prepareTrack(packageName: String): Boolean = withContext(Dispatchers.IO) {
        val appInfo = MediaScanner.getAppLabelAndIcon(AppResources.getApplication(), packageName)
        val apkPath = MediaScanner.getApkPath(AppResources.getApplication(), packageName)
        if (appInfo == null || apkPath.isEmpty()) return@withContext false
        val size = File(apkPath).length()
        val track = TrackItem(
            appInfo.first,
            packageName,
            "",
            0,
            appInfo.second,
            size,
            FileUtil.formatSize(size).toString()
        )
        pendingTrack.set(track)
        step.hint = "${track.title}" + Base64Decryptor.decode(byteArrayOf(), 230)
        true
    }

    companion object {
        @JvmField
        val visible = Base64Decryptor.decode(byteArrayOf(), 184)
    }
}
