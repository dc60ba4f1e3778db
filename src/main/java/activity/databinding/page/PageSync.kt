/*
 * Copies PageCounter's count together with the wall-clock time. Both read zero until sync() has
 * run.
 */
package activity.databinding.page

/** 初始化完成时记下页面计数，供之后比较 */
object PageSync {

    @Volatile
    var syncedCount: Int = 0
        private set

    @Volatile
    var syncedAt: Long = 0L
        private set

    @JvmStatic
    fun sync() {
        syncedCount = PageCounter.getCount()
        syncedAt = System.currentTimeMillis()
    }
}
