package app.binding.base

import com.chad.library.adapter.base.BaseQuickAdapter

/** The app's list adapter base: the quick adapter of BaseRecyclerViewAdapterHelper, item type [T], holder [VH]. */
typealias AppBaseAdapter<T, VH> = BaseQuickAdapter<T, VH>
