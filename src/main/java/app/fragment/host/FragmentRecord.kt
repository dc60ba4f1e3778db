package app.fragment.host

import app.config.model.AppConfig2
import app.config.model.AppHolder

data class FragmentRecord(
    var key: AppConfig2.ItemConfig,
    var tag: String,
    var title: String,
    var argument: Any? = null,
    var enabled: Boolean = false,
    var visible: Boolean = false
) {
    fun toSummary(): AppHolder {
        return AppHolder(tag, key.k1Text, key.getPathList() ?: emptyList(), argument.toString())
    }
}
