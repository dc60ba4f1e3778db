package app.fragment.registry

import app.config.model.AppConfig2
import app.startup.config.BaseRouter

object FragmentRegistry {
    val fragments: LinkedHashMap<String, BaseRouter> = LinkedHashMap()

    fun updateFragment(entry: AppConfig2.ItemConfig, data: Any): BaseRouter? {
        val fragment = fragments[entry.k1Text]
        return fragment?.apply { setPayload(data) }
    }

    fun addFragments(newFragments: Map<String, BaseRouter>) {
        fragments.putAll(newFragments)
    }

    fun removeFragment(key: String) {
        fragments.remove(key)
    }

    fun registerFragment(key: String, fragment: BaseRouter) {
        fragments[key] = fragment
    }
}
