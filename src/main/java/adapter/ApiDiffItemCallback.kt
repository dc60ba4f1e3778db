package adapter

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil

/** Tells list rows apart: the same row is the same object, and a row is unchanged while it stays equal. */
class ApiDiffItemCallback : DiffUtil.ItemCallback<Any>() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem === newItem

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
}
