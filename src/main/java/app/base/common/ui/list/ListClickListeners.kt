package app.base.common.ui.list

import android.view.View
import com.drakeet.multitype.MultiTypeAdapter

/** A click on a list item: the list's adapter, the clicked view and the item's position. */
fun interface OnItemClickListener {
    fun onItemClick(adapter: MultiTypeAdapter, view: View, position: Int)
}

/** A long click on a list item; true when it was handled. */
fun interface OnItemLongClickListener {
    fun onItemLongClick(adapter: MultiTypeAdapter, view: View, position: Int): Boolean
}

/** A click on a child view of a list item. */
fun interface OnChildClickListener {
    fun onChildClick(adapter: MultiTypeAdapter, view: View, position: Int)
}

/** A long click on a child view of a list item; true when it was handled. */
fun interface OnChildLongClickListener {
    fun onChildLongClick(adapter: MultiTypeAdapter, view: View, position: Int): Boolean
}
