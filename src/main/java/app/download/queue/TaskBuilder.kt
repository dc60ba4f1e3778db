package app.download.queue

import android.content.Context
import app.media.model.DeleteResult
import app.media.model.MediaItem
import app.selection.Job2

/**
 * 媒体项任务构建器
 * Builder for a task over one or more media items
 */
class TaskBuilder(var context: Context, var callback: ((DeleteResult) -> Unit)? = null) {

    private lateinit var item:Any;
    constructor(items:List<MediaItem>,context: Context,callback: ((DeleteResult) -> Unit)? = null):this(context,callback){
        this.item = items;
    }

    constructor(item:MediaItem,context: Context,callback: ((DeleteResult) -> Unit)? = null):this(context,callback){
        this.item = item;
    }


    /**
     * 构建任务
     * Build the task
     */
    fun build(): Job2 =
        TaskDispatcher(Job2.Box(item), context, callback)
}
