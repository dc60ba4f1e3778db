/*
 * Backs the adapter with an AsyncListDiffer: each submitted list is diffed against the current one
 * off the main thread, and the changes reach this adapter through AdapterListUpdateCallback. The
 * items getter, currentList, getItem and getItemCount all read the differ's current list, which
 * changes only when a diff is committed.
 */
package adapter

import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import app.widget.recycler.AppFallbackProvider
import app.widget.recycler.FallbackProvider
import app.widget.recycler.ItemAdapter

class ItemListAdapter(
    viewType: Int = 0,
    fallback: FallbackProvider = AppFallbackProvider(viewType),
    callback: DiffUtil.ItemCallback<Any> = ApiDiffItemCallback(),
) : ItemAdapter(emptyList(), viewType, fallback) {
    /**
     * Runs after each commit with the old and new lists; it is declared above init because init
     * registers it.
     */
    private val listListener = AsyncListDiffer.ListListener<Any> { previousList, currentList ->
        dispatchCurrentListChanged(previousList, currentList)
    }

    var differ: AsyncListDiffer<Any>? = null
    /**
     * The getter returns an empty list while differ is still null, and assignment goes through the
     * asynchronous diff rather than taking effect at once.
     */
    override var items: List<Any>
        get() = differ?.currentList ?: emptyList()
        set(value) {
            submitList(value)
        }

    init {
        differ = AsyncListDiffer(
            AdapterListUpdateCallback(this),
            AsyncDifferConfig.Builder(callback).build()
        ).also { it.addListListener(listListener) }
        submitList(items)
    }

    private fun dispatchCurrentListChanged(previousList: List<Any>, currentList: List<Any>) {
        onCurrentListChanged(previousList, currentList)
    }

    val currentList: List<Any> get() = differ!!.currentList

    fun getItem(position: Int): Any {
        return differ!!.currentList[position]
    }

    override fun getItemCount(): Int {
        return differ!!.currentList.size
    }

    fun isEmpty() = itemCount == 0
    /**
     * A null list clears the adapter.
     */
    fun submitList(list: List<Any>?) {
        differ!!.submitList(list)
    }

    /**
     * The runnable runs once the submitted list is committed.
     */
    fun submitList(list: List<Any>?, runnable: Runnable?) {
        differ!!.submitList(list, runnable)
    }

    fun onCurrentListChanged(previousList: List<Any>, currentList: List<Any>) {}

}
