/*
 * Stores feature modules in a map keyed by name. Registering under the same name replaces the
 * earlier module.
 */
package activity.modules

import java.util.concurrent.ConcurrentHashMap

/** 按名称登记的功能模块 */
object ModuleRegistry {

    private val modules = ConcurrentHashMap<String, Any>()

    @JvmStatic
    fun register(name: String, module: Any) {
        modules[name] = module
    }

    @JvmStatic
    fun getModule(name: String): Any? = modules[name]
}
