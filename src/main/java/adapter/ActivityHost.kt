/*
 * Abstract ListAdapter base that keeps a LayoutInflater made from the given context and reports
 * emptiness from itemCount. Its constructors pass either a DiffUtil item callback or an
 * AsyncDifferConfig to ListAdapter, and the context-only one uses DefaultItemCallback.
 */
package adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * Provides a basic implementation for ListAdapter
 * @param context The context of the adapter
 */
abstract class ActivityHost<T, VH : RecyclerView.ViewHolder> : ListAdapter<T, VH> {
    /**
     * The layout inflater
     */
    var inflater: LayoutInflater

    /**
     * Determines if the list is empty
     */
    val isEmpty: Boolean get() = itemCount == 0

    constructor(context: Context, itemCallback: DiffUtil.ItemCallback<T>) : super (itemCallback) {
        this.inflater = LayoutInflater.from(context)
    }

    constructor(context: Context, config: AsyncDifferConfig<T>) : super (config) {
        this.inflater = LayoutInflater.from(context)
    }

    /**
     * Both checks use equals, so an item that changes and no longer compares equal is diffed as a
     * removal plus an insertion, never as an in-place content change.
     */
    class DefaultItemCallback<T> : DiffUtil.ItemCallback<T>() {
        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: T & Any, newItem: T & Any): Boolean {
            return oldItem == newItem
        }

        override fun areItemsTheSame(oldItem: T & Any, newItem: T & Any): Boolean {
            return oldItem == newItem
        }
    }

    constructor(context: Context) : this(context, DefaultItemCallback<T>())
}
