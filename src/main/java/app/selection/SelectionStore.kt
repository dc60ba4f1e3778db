package app.selection

import androidx.lifecycle.MutableLiveData
import app.decode.Base64Decryptor
import app.selection.download.DownloadJob
import app.recycle.dao.impl.RecycledItem

class SelectionStore
{
    val selectedItems = MutableLiveData<List<RecycledItem>>()

    fun removeItem(item: RecycledItem)
    {
        val list = mutableListOf<RecycledItem>()

        val existingList = selectedItems.value

        if (existingList != null)
            list.addAll(existingList)

        if (list.contains(item))
            list.remove(item)

        selectedItems.value = list
    }

    fun updateSelection(items: List<RecycledItem>, remove: Boolean)
    {
        val mutableList = mutableListOf<RecycledItem>()

        val existingList = selectedItems.value

        if (existingList != null)
            mutableList.addAll(existingList)

        if (remove)
        {
            mutableList.removeAll(items)
        } else
        {
            items.forEach {
                if (!mutableList.contains(it))
                    mutableList.add(it)
            }
        }

        selectedItems.value = mutableList
    }

    fun toggleSelection(item: RecycledItem)
    {
        val list = mutableListOf<RecycledItem>()

        val existingList = selectedItems.value

        if (existingList != null)
            list.addAll(existingList)

        if (!list.contains(item))
        {
            list.add(item)
        } else
        {
            list.remove(item)
        }
        selectedItems.value = list
    }

    fun clearSelection()
    {
        selectedItems.value = mutableListOf()
    }

    fun enqueueNewTask()
    {
        TaskQueue.newInstance().enqueue(DownloadJob().build())
    }

    companion object {
        private val instanceLazy = lazy(LazyThreadSafetyMode.NONE) { SelectionStore() }

        val instance by instanceLazy

        val label = Base64Decryptor.decodeBase64Decrypt( byteArrayOf(), 98 )
    }
}
