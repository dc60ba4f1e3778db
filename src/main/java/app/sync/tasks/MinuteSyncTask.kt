package app.sync.tasks

import app.decode.Base64Decryptor
import app.files.TextBuilders
import app.logging.Logger2
import app.share.settings.TokenStore
import app.core.common.background.tasks.TaskBase
import app.widget.helper.AppWidgetHelper
import com.t.n.StringDecoder
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MinuteSyncTask : TaskBase() {

    override val tag: String
        get() = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 222)

    // Delay until the start of the next minute.
    override fun getBackoffMillis(attempt: Int): Long {
        val now = Calendar.getInstance()
        var sec = now.get(Calendar.SECOND)
        if (sec < 0) {
            sec = 0
        } else if (sec > 59) {
            sec = 59
        }
        val parts2 = 60 - sec
        val store2 = TokenStore.instance
        val tag2 = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 19)
        val sb2 = StringBuilder()
        TextBuilders.appendDecodedInt(byteArrayOf(), 186, sb2, sec)
        val msg2 = TextBuilders.appendIntBuiltThree(byteArrayOf(), 32, sb2, parts2)
        Logger2.log(store2, tag2, msg2)
        return (parts2 * 1000).toLong()
    }

    override suspend fun checkReady(): Boolean {
        val store = TokenStore.instance
        Logger2.log(store, Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 152), StringDecoder.decode(byteArrayOf(), 128))
        withContext(Dispatchers.Main) {
            AppWidgetHelper.refreshWidgets()
        }
        return true
    }

    companion object {
        val logTag2 = StringDecoder.decode(byteArrayOf(), 91)
    }
}
