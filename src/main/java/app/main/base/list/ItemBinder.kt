package app.main.base.list

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder

/** A list item binder that reports clicks on its item views to one listener. */
abstract class ItemBinder<T, VH : RecyclerView.ViewHolder> : ItemViewBinder<T, VH>() {

    private var onItemClickListener: OnItemClickListener<T>? = null

    fun setOnItemClickListener(listener: OnItemClickListener<T>?) {
        onItemClickListener = listener
    }

    /** Makes [view] report clicks on [item] of [holder]. */
    protected fun bindClick(view: View, holder: VH, item: T) {
        view.setOnClickListener {
            onItemClickListener?.onItemClick(it, holder.bindingAdapterPosition, item)
        }
    }

    interface OnItemClickListener<T> {
        fun onItemClick(view: View, position: Int, item: T)
    }
}
