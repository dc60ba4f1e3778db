package app.sync.tasks

import api.model.FeedSection
import app.channel.source.ChannelDataSource
import app.decode.Base64Decryptor
import app.logging.Logger2
import app.share.settings.TokenStore
import app.core.common.background.tasks.TaskBase
import app.widget.config.ConfigHolder
import app.widget.helper.AppWidgetHelper
import com.t.n.StringDecoder
import com.dalbero.widget2.WidgetProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ListSyncTask : TaskBase() {

    override val tag: String
        get() = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 231)

    override fun getBackoffMillis(attempt: Int): Long {
        return ConfigHolder.instance.timeoutMillis
    }

    override suspend fun checkReady(): Boolean {
        val store = TokenStore.instance
        Logger2.log(store, StringDecoder.decode(byteArrayOf(), 126), StringDecoder.decode(byteArrayOf(), 150))
        val result = ChannelDataSource.getInstance().loadLatest()
        val section = result.payload
        val list = section?.items
        WidgetProvider.updateItems(list)
        withContext(Dispatchers.Main) {
            AppWidgetHelper.refreshWidgets()
            AppWidgetHelper.notifyDataChanged()
        }
        return true
    }

    companion object {
        val logTag3 = StringDecoder.decode(byteArrayOf(), 226)
    }
}
