package androidx.appcompat.widget.refresh.recycler

import com.drakeet.multitype.MultiTypeAdapter

/** The list pages' adapter: one list that a refresh replaces and a next page extends. */
open class XMultiTypeAdapter : MultiTypeAdapter() {

    val realList: MutableList<Any> = ArrayList()

    init {
        items = realList
    }

    fun setList(list: List<Any>) {
        realList.clear()
        realList.addAll(list)
        notifyDataSetChanged()
    }

    fun addList(list: List<Any>) {
        if (list.isEmpty()) return
        val start = realList.size
        realList.addAll(list)
        notifyItemRangeInserted(start, list.size)
    }
}
