package app.download.queue

import app.decode.Base64Decryptor
import app.kv.store.Reporter
import app.navigation.FileStorage
import app.navigation.PendingStore
import oOO0o0oo.oo0oooO.oO0oOOO0.oO0oOOO0.oO0o0ooo.oOooOOoo.Logger2
import app.net.util.FileUtil
import app.selection.Job2
import com.text.codec.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 异步任务 - 批量删除过期回收项
 * Async task for batch deletion of expired recycle items
 */
class BatchRunner() :
    Job2 {

    companion object {
        @JvmField
        val tag: String = StringDecoder.decode(byteArrayOf(), 240)
    }

    override fun execute(): Boolean {
        val queue = PendingStore.recycledStore()
        GlobalScope.launch(Dispatchers.IO) {
            val list = queue.getAll()
            Logger2.log(
                StringDecoder.decode(byteArrayOf(), 107),
                Base64Decryptor.decrypt(byteArrayOf(), 55)
                        + list.size
            )
            var num = 0
            for (item in list) {
                val day = FileStorage.daysSince(item.recycledTime)
                if (day > 7) {
                    Logger2.log(
                        Base64Decryptor.decrypt(byteArrayOf(), 230),
                        StringDecoder.decode(byteArrayOf(), 114)
                                + item.originalPath
                    )
                    num++
                    FileUtil.deletePath(item.originalPath)
                    queue.remove(item)
                }
            }

            if (num > 0) {
                Reporter.saveUrl("${num}")
            }

        }
        return true
    }

}
