/*
 * Finds Initializer implementations through SPI, sorts them by descending priority and runs them
 * through a two-step lifecycle from one shared singleton. init loads and stores the sorted list,
 * checks once whether this is the main process, then logs and calls initWithContext on each plugin
 * in order. destroy walks the same stored list, logs, calls initApp on each plugin and then
 * empties the list. Call init before destroy, because destroy only reaches the plugins that init
 * stored.
 */
package app.init.spi

import android.app.Application
import android.content.Context
import app.process.ProcessNameResolver
import app.settings.impl.DefaultTagHolder
import app.log.output.log
import base.spi.core.impl.SPI
import base.text.builder.core.DecodedAppender
import base.text.codec.core.impl.TextDecoder
import com.t.n.StringDecoder

/**
 * 模块初始化器
 *
 * 负责加载和初始化所有模块。
 * 使用SPI机制发现和加载Initializer实现类。
 *
 * 生命周期：
 * - init(): 初始化所有模块
 * - destroy(): 销毁所有模块
 *
 * 初始化顺序：
 * 1. 加载所有Initializer实现
 * 2. 按priority降序排序（priority值越大越先初始化）
 * 3. 依次调用initWithContext()
 */
class ModuleInitializer private constructor() {
    /**
     * 已加载的初始化器插件列表
     *
     * 按优先级降序排列。
     * 在init()中初始化，在destroy()中清空。
     */
    private var plugins: List<Initializer>? = null

    /**
     * 初始化所有模块
     *
     * 执行流程：
     * 1. 加载所有Initializer实现并按priority排序
     * 2. 判断是否为主进程
     * 3. 依次调用initWithContext()
     *
     * @param application 应用实例
     * @param context 初始化上下文
     */
    fun init(application: Application, context: Context) {
        // Each call reloads and replaces the list, so calling init twice runs initWithContext on
        // every plugin a second time.
        plugins = loadPlugins(context)
        // 调用所有Initializer的初始化方法
        val currentMainProcess = ProcessNameResolver.isMainProcess(application)
        plugins?.forEach {
            val tag = StringDecoder.decode(byteArrayOf(), 208)
            val builder = StringBuilder()
            DecodedAppender.appendInitState(byteArrayOf(), 190, builder, currentMainProcess)
            DefaultTagHolder.log(
                tag,
                builder.append(StringDecoder.decode(byteArrayOf(), 120)).append(it).toString()
            )
            // The main-process flag is computed once before the loop, and every plugin gets the
            // same value.
            it.initWithContext(application, context, currentMainProcess)
        }
    }

    /**
     * 销毁所有模块
     *
     * 调用所有Initializer的initApp()方法进行清理。
     * 清空plugins列表。
     *
     * @param application 应用实例
     */
    fun destroy(application: Application) {
        val currentMainProcess = ProcessNameResolver.isMainProcess(application)
        plugins?.forEach {
            val tag = StringDecoder.decode(byteArrayOf(), 133)
            val builder = StringBuilder()
            DecodedAppender.appendDestroyState(byteArrayOf(), 171, builder, currentMainProcess)
            DefaultTagHolder.log(
                tag,
                builder.append(TextDecoder.decode(byteArrayOf(), 168)).append(it).toString()
            )
            it.initApp(application, currentMainProcess)
        }
        // Setting an empty list instead of null makes later destroy calls loop over nothing, while
        // a later init fills the list again.
        plugins = emptyList()
    }

    /**
     * 加载所有初始化器插件
     *
     * 使用SPI机制发现Initializer实现类，
     * 并按priority降序排序。
     *
     * @param context 初始化上下文
     * @return 加载的初始化器列表，按优先级降序排列
     */
    private fun loadPlugins(context: Context): List<Initializer> = SPI
        .of(Initializer::class.java)
        .loadAll().toMutableList().sortedWith(PriorityComparator())

    companion object {
        // Kotlin's lazy is synchronized by default, so threads racing on first access still share
        // one instance.
        private val lazyInstance: Lazy<ModuleInitializer> =
            lazy {
                ModuleInitializer()
            }

        @JvmStatic
        val instance get() = lazyInstance.value

        @JvmField
        val label = StringDecoder.decode(byteArrayOf(), 6)
    }

    /**
     * 优先级比较器
     *
     * 按priority降序比较Initializer，
     * 优先级高的在前面。
     */
    class PriorityComparator : Comparator<Initializer> {
        /**
         * The arguments are swapped to get a descending order: priorities 1, 5, 3 sort as 5, 3, 1.
         * sortedWith is stable, so equal priorities keep their SPI load order.
         */
        override fun compare(o1: Initializer, o2: Initializer): Int = compareValues(o2.priority, o1.priority)
    }
}
