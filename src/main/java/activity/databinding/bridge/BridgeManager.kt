/*
 * Stores bridge objects in a map keyed by name. A later register under the same name replaces the
 * earlier object.
 */
package activity.databinding.bridge

import java.util.concurrent.ConcurrentHashMap

/** 按名称登记的桥接对象 */
object BridgeManager {

    private val bridges = ConcurrentHashMap<String, Any>()

    @JvmStatic
    fun register(name: String, bridge: Any) {
        bridges[name] = bridge
    }

    @JvmStatic
    fun get(name: String): Any? = bridges[name]
}
