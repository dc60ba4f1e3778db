package app.ui.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import app.base.common.ui.list.OnChildClickListener
import app.base.common.ui.list.OnChildLongClickListener
import app.base.common.ui.list.OnItemClickListener
import app.base.common.ui.list.OnItemLongClickListener
import app.base.common.ui.list.holder.BaseViewHolder2
import app.ui.binding.ViewUtils
import com.drakeet.multitype.ItemViewBinder as AsyncListAdapter
import oOO0o0oo.oo0oooO.oO0oOOO0.oO0oOOO0.oO0o0ooo.oOooOOoo.Logger2
import com.text.decode.StringDecoder

/**
 * 带有不同处理事件的适配器
 */

abstract class ClickableListAdapter<T, VH : BaseViewHolder2<T>>(@LayoutRes val layoutRes: Int) :
    AsyncListAdapter<T, VH>() {
    private var itemClickListener: OnItemClickListener? = null
    private var itemLongClickListener: OnItemLongClickListener? = null
    private var childClickListener: OnChildClickListener? = null
    private var childLongClickListener: OnChildLongClickListener? = null

    private val childIds = mutableSetOf<Int>()

    var clickHandler: ((View, Int, T) -> Unit)? = null

    var longClickHandler: ((View, Int, T) -> Boolean)? = null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        itemClickListener = listener
    }

    fun setOnItemLongClickListener(listener: OnItemLongClickListener) {
        itemLongClickListener = listener
    }

    fun setOnChildClickListener(listener: OnChildClickListener) {
        childClickListener = listener
    }

    fun setOnChildLongClickListener(listener: OnChildLongClickListener) {
        childLongClickListener = listener
    }

    fun addChildIds(@IdRes vararg ids: Int) {
        ids.forEach {
            childIds.add(it)
        }
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): VH {
        Logger2.log(
            StringDecoder.decode(byteArrayOf(), 32),
            StringDecoder.decode(byteArrayOf(), 204)
        )
        val view = inflater.inflate(layoutRes, parent, false)
        val vh: VH = createViewHolder(view)
        attachListeners(vh)
        return vh
    }

    abstract fun createViewHolder(view: View): VH

    override fun onBindViewHolder(holder: VH, item: T) {
        holder.bind(item)
    }

    private fun attachListeners(holder: VH) {
        // 添加子控件的点击监听器
        childClickListener?.let { listener ->
            childIds.forEach { id ->
                ViewUtils.findViewSafe<View>(holder.itemView, id)?.apply {
                    if (!isClickable) isClickable = true
                    setOnClickListener { view ->
                        dispatchChildClick(listener, this@ClickableListAdapter, holder, view)
                    }
                }
            }
        }

        // 添加子控件的长按监听器
        childLongClickListener?.let { listener ->
            childIds.forEach { id ->
                ViewUtils.findViewSafe<View>(holder.itemView, id)?.apply {
                    if (!isClickable) isClickable = true
                    setOnLongClickListener { view ->
                        dispatchChildLongClick(listener, this@ClickableListAdapter, holder, view)
                    }
                }
            }
        }

        // 添加Item的点击监听器
        itemClickListener?.let { listener ->
            holder.itemView.setOnClickListener { view ->
                dispatchItemClick(listener, this@ClickableListAdapter, holder, view)
            }
        }

        // 添加Item的长按监听器
        itemLongClickListener?.let { listener ->
            holder.itemView.setOnLongClickListener { view ->
                dispatchItemLongClick(listener, this@ClickableListAdapter, holder, view)
            }
        }
    }

    private fun dispatchChildLongClick(
        listener: OnChildLongClickListener,
        listAdapter: ClickableListAdapter<T, VH>,
        holder: VH,
        view: View
    ): Boolean {
        return listener.onChildLongClick(listAdapter.adapter, view, holder.adapterPosition)
    }

    private fun dispatchItemLongClick(
        listener: OnItemLongClickListener,
        listAdapter: ClickableListAdapter<T, VH>,
        holder: VH,
        view: View
    ): Boolean {
        return listener.onItemLongClick(listAdapter.adapter, view, holder.adapterPosition)
    }

    private fun dispatchItemClick(
        listener: OnItemClickListener,
        listAdapter: ClickableListAdapter<T, VH>,
        holder: VH,
        view: View
    ) {
        listener.onItemClick(listAdapter.adapter, view, holder.adapterPosition)
    }



    private fun dispatchChildClick(
        listener: OnChildClickListener,
        listAdapter: ClickableListAdapter<T, VH>,
        holder: VH,
        view: View
    ) {
        listener.onChildClick(listAdapter.adapter, view, holder.adapterPosition)
    }
}
