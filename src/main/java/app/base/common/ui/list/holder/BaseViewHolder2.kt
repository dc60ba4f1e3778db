/*
 * Generic RecyclerView holder whose subclasses render one item of type T through bind.
 */
package app.base.common.ui.list.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * ViewHolder基类
 */

abstract class BaseViewHolder2<T>(view: View): RecyclerView.ViewHolder(view) {

    abstract fun bind(item: T)
}
