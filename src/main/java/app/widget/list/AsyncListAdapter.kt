/*
 * Keeps the adapter's items in an AsyncListDiffer, which compares each submitted list in the
 * background and then notifies this adapter. getItem, getItemCount and both bind bridges read the
 * differ's current list.
 */
package app.widget.list

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/**
 * A list adapter whose items are diffed off the main thread: subclasses create a holder from an
 * inflater and bind one item to it.
 */
abstract class AsyncListAdapter<T, VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {

    /**
     * Items match only when they are the same instance, and their contents are compared with
     * equals. A new list of equal copies therefore shows as removals and inserts, not changes.
     */
    private val differ = AsyncListDiffer(this, object : DiffUtil.ItemCallback<T & Any>() {
        override fun areItemsTheSame(oldItem: T & Any, newItem: T & Any): Boolean = oldItem === newItem

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: T & Any, newItem: T & Any): Boolean = oldItem == newItem
    })

    val currentList: List<T>
        get() = differ.currentList

    /**
     * A null list empties the adapter. A null element throws at !! before any diffing.
     */
    fun submitList(list: List<T>?) = differ.submitList(list?.map { it!! })

    fun getItem(position: Int): T = differ.currentList[position]

    override fun getItemCount(): Int = differ.currentList.size

    abstract fun onCreateViewHolder(inflater: LayoutInflater, group: ViewGroup): VH

    abstract fun onBindViewHolder(holder: VH, item: T)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH =
        onCreateViewHolder(LayoutInflater.from(parent.context), parent)

    /**
     * The position is turned into an item through the differ's current list before the subclass
     * binds it.
     */
    override fun onBindViewHolder(holder: VH, position: Int) = onBindViewHolder(holder, getItem(position))
}
