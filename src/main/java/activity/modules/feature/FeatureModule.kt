/*
 * Module with a preparation step for after initialization.
 */
package activity.modules.feature

/** 初始化完成后需要准备的功能模块 */
interface FeatureModule {
    fun prepare()
}
