package app.ui.base2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder as AsyncListAdapter

/**
 * 带item点击、长按及子View点击监听的RecyclerView适配器基类
 */
abstract class BaseRecyclerAdapter<T, VH : RecyclerView.ViewHolder> : AsyncListAdapter<T, VH>() {

    /**
     * item点击事件
     */
    var clickListener: OnItemClickListener<T>? = null

    fun setOnItemClickListener(listener: (View, Int, T) -> Unit) {
        clickListener = object : OnItemClickListener<T> {
            override fun onItemClick(view: View, position: Int, item: T) = listener(view, position, item)
        }
    }

    /**
     * itemView中某个View点击事件
     */
    var viewClickListener: View.OnClickListener? = null

    /**
     * item长按事件
     */
    var longClickListener: OnItemLongClickListener<T>? = null

    /**
     *
     * 加载view
     */
    fun inflateItemView(inflater: LayoutInflater, parent: ViewGroup, layoutId: Int): View =
            inflater.inflate(layoutId, parent, false)

    /**
     * 回调item的监听事件
     */
    interface OnItemClickListener<T> {
        fun onItemClick(view: View, position: Int, item: T)
    }

    interface OnItemLongClickListener<T> {
        fun onItemLongClick(view: View, position: Int, item: T): Boolean
    }
}
