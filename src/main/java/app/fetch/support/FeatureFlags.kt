/*
 * Holds one lazily created instance, reachable only through getInstance.
 */
package app.fetch.support

/** 启动链交给各模块的功能开关（单例） */
class FeatureFlags private constructor() {

    companion object {
        private val flags by lazy { FeatureFlags() }

        @JvmStatic
        fun getInstance(): FeatureFlags = flags
    }
}
