package adapter

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * A list adapter over a submitted list (rows are the same while they stay equal, see [EqualityItemCallback]),
 * with the inflater of its [context].
 */
@Suppress("UNCHECKED_CAST")
abstract class BaseListAdapter<T, VH : RecyclerView.ViewHolder>(val context: Context) :
    ListAdapter<T, VH>(EqualityItemCallback() as DiffUtil.ItemCallback<T>) {

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    fun getInflater(): LayoutInflater = inflater
}
