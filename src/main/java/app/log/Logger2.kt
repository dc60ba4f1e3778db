/*
 * Writes tagged log lines through the Xlog library, but only while consoleEnabled is true. The
 * first log call triggers sequenceLazy, which loads native libraries via NativeLibLoader and opens
 * an asynchronous Xlog appender in the cache directory. Later calls reuse that setup. Each error
 * gets a number from the loader's counter, so a message and its stack trace can be matched.
 */
package app.log

import androidx.collection.LruCache
import app.binding.application.AppHolder
import app.decode.Base64Decryptor
import app.files.TextBuilders
import app.livedata.once.OneTimeObserver
import app.livedata.state.LoadState
import com.strings.codec.StringDecoder
import com.tencent.mars.xlog.Log
import com.tencent.mars.xlog.Xlog
import java.io.File

@Suppress("unused")
class Logger2 {

  companion object {
    @JvmStatic
    val instance by lazy { Logger2() }

    init {
      StringDecoder.decode(byteArrayOf(), 40)
    }
  }

  private var tagPrefix = StringDecoder.decode(byteArrayOf(), 197)
  @JvmField var consoleEnabled = false
  /**
   * The log folder falls back to cacheDir when there is no external cache dir. consoleEnabled is
   * read here only once, so a later change still gates log() but does not change Xlog's console
   * output.
   */
  private val sequenceLazy by lazy {
    NativeLibLoader().apply {
      val logFile = (AppHolder.application.externalCacheDir ?: AppHolder.application.cacheDir)
          .let { File(it, Base64Decryptor.decrypt(byteArrayOf(), 9)) }

      Xlog.XLogConfig().run {
        mode = Xlog.AppednerModeAsync
        logdir = logFile.absolutePath
        nameprefix = instance.tagPrefix
        compressmode = Xlog.ZLIB_MODE
        compresslevel = 0
        cachedir = ""
        cachedays = 0
        level = Xlog.LEVEL_ALL

        // Xlog Setting
        Xlog().apply {
          setMaxAliveTime(0, 60L * 10080)
        }.also { Log.setLogImp(it) }
        Log.setConsoleLogOpen(instance.consoleEnabled)
        Log.appenderOpen(level, mode, cachedir, logdir, nameprefix, cachedays)
      }

      LoadState.instance.loading.observeForever(OneTimeObserver { })
    }
  }

  internal val loggerCache = LruCache<String, TaggedLogger>(32)

  /** Whether log lines are written (the console switch). */
  val isLoggable: Boolean
    get() = consoleEnabled

  fun log(level: Int, tag: String, msgStr: String, e: Throwable?) {
    if (consoleEnabled.not()) return
    var msg = msgStr
    val tag1 = tagPrefix + StringDecoder.decode(byteArrayOf(), 242) + tag
    val loader = sequenceLazy
    if (e != null) {
      // A counter at 500 gives n = 501, which is appended to the message and passed with the stack
      // trace so both lines carry it.
      val n = loader.counter.incrementAndGet()
      msg = TextBuilders.newBuilderWith(msg).append(Base64Decryptor.decrypt(byteArrayOf(), 163)).append(n).append(']').toString()
      Log.printErrStackTrace(tag1, e, StringDecoder.decode(byteArrayOf(), 37), n)
    }
    // Levels use the android.util.Log priority values.
    when (level) {
      3 -> Log.d(tag1, msg)
      6 -> Log.e(tag1, msg)
      2 -> Log.v(tag1, msg)
      5 -> Log.w(tag1, msg)
      else -> Log.i(tag1, msg)
    }
  }

  class SimpleTaggedLogger(override var tag: String) : TaggedLogger()

}
