package app.list.adapter

import com.drakeet.multitype.MultiTypeAdapter

/** A multi-type list adapter whose rows are set as a whole with [setItems]. */
open class ItemAdapter : MultiTypeAdapter() {

    // The JVM already has setItems as the items property's setter
    @JvmName("replaceItems")
    fun setItems(list: List<Any>) {
        items = list
    }
}
