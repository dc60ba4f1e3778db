package app.download.queue

import app.navigation.PendingStore
import app.net.util.FileUtil
import app.recycle.dao.impl.RecycledItem
import app.selection.Job2
import com.t.n.StringDecoder
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 删除缓存中的物理文件及对应记录的任务
 */
class TaskLauncher(private val task: Job2.Box) : Job2 {
    @OptIn(DelicateCoroutinesApi::class)
    override fun execute(): Boolean {
        val box = task.value
        if (box is RecycledItem) {
            GlobalScope.launch(Dispatchers.IO) {
                // 物理文件删除成功后再删除记录
                val deleted = FileUtil.deletePath(box.originalPath)
                if (deleted) {
                    PendingStore.recycleDao().deleteById(box.recordId)
                }
            }
        }

        return true
    }

    companion object {
        @JvmField
        val TAG = StringDecoder.decode(byteArrayOf(), 86)
    }
}
