/*
 * Holds one list entry's fixed data (ids, text, view, row index, tags), plus mutable display
 * settings and a string-keyed extras map read through getExtra and written through putExtra.
 */
package app.ads.mediation.bidding.response

import android.view.View
import app.layout.AdViewBinder
import ads.core.function.Consumer2

/**
 * As a data class, equals, hashCode and copy use only the constructor properties, so body fields
 * such as position, note or extras are ignored in comparisons and reset by copy.
 */
data class Options(
    val itemId: Int,
    val name: String,
    val key: String,
    val view: View,
    val rowIndex: Int,
    val tags: List<String>?,
    val description: String,
    val summary: String
) {
    var pageSource: Consumer2<AdViewBinder>? = null
    var position: Int = 0
    var tag: Any? = null
    var clickListener: View.OnClickListener? = null
    var label: String? = null

    private var extras: MutableMap<String, Any>? = null
    var message: String? = null

    var note: String = ""

    var spanCount: Int = 0

    companion object {
        const val TYPE_ITEM = 1

        const val TYPE_HEADER = 2

        const val TYPE_FOOTER = 3

        /**分割线类型*/
        const val TYPE_DIVIDER = 4
    }

    /**
     * Returns null both for an unknown key and before any putExtra call.
     */
    fun getExtra(key: String): Any? {
        return extras?.get(key)
    }

    fun putExtra(key: String, value: Any) {
        // Map is created lazily on first write
        val map: MutableMap<String, Any> = if (extras == null) {
            val mutableMap: MutableMap<String, Any> = HashMap()
            extras = mutableMap
            mutableMap
        } else extras as MutableMap<String, Any>
        // A repeated key replaces the earlier value.
        map[key] = value
    }
}
