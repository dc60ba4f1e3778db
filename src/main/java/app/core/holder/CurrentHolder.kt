package app.core.holder

import java.util.concurrent.atomic.AtomicReference

/**
 * 当前 AppInfo 的统一持有, 仅承载 `AtomicReference<AppInfo>`.
 *
 * 加载语义:
 * - [register] 原子性的写入, 已存在则忽略.
 * - [getCurrent] 读取当前 AppInfo, 未加载时抛出异常.
 */
object CurrentHolder {

    private val holder = AtomicReference<AppInfo>()

    /** 加载当前 AppInfo ; 已存在则返回 false. */
    fun register(info: AppInfo): Boolean = holder.compareAndSet(null, info)

    /** 返回当前 AppInfo ; 未加载时抛出异常. */
    fun getCurrent(): AppInfo = holder.get()
}
