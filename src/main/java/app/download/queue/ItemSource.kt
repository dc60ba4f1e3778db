package app.download.queue

import app.recycle.dao.impl.RecycledItem
import app.selection.Job2

class ItemSource(private var item: RecycledItem) {

    fun createTask():Job2{
        return TaskLauncher(Job2.Box(item));
    }
}
