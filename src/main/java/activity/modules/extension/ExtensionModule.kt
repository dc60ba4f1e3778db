/*
 * Module with a warm-up step for after initialization.
 */
package activity.modules.extension

/** 初始化完成后预热的扩展模块 */
interface ExtensionModule {
    fun warmUp()
}
