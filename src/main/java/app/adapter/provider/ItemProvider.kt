package app.adapter.provider

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** Draws the items of one view type in a [app.adapter.Logger3] list. */
abstract class ItemProvider<T> {

    abstract fun getItemViewType(): Int

    abstract fun getLayoutId(): Int

    abstract fun convert(holder: BaseViewHolder, data: T)

    open fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        BaseViewHolder(LayoutInflater.from(parent.context).inflate(getLayoutId(), parent, false))
}
