package app.download.queue

import app.recycle.dao.impl.RecycledItem
import app.selection.Job2

/**
 * 创建删除单个回收项的任务
 * Creates the task that deletes a single recycle item
 */
class ProcessorFactory(private var item: RecycledItem) {

    fun createProcessor(): Job2 {
        return ItemProcessor(Job2.Box(item));
    }
}
