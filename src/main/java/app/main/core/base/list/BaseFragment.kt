package app.main.core.base.list

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A dialog listing [Item]s, each with its title and the summary it works out; a row tells its item when it
 * is clicked. The list is read again when the screen's [SettingsViewModel] asks for it.
 */
abstract class BaseFragment : DialogFragment() {

    private val adapter = ItemAdapter()
    private var dismissed: PublishSubject<Int>? = null

    val uiScope: CoroutineScope
        get() = viewLifecycleOwner.lifecycleScope

    abstract fun getRecyclerView(): RecyclerView

    abstract suspend fun loadItems(): ArrayList<Item>

    abstract fun createBinding(binder: LayoutInflater, parent: ViewGroup?): ViewDataBinding

    /** A view of this list found by its id (a list may keep those it found). */
    open fun getCachedView(viewId: Int): View? = view?.findViewById(viewId)

    /** Lets go the views that [getCachedView] kept. */
    open fun clearCachedViews() {}

    fun addItem(list: ArrayList<Item>, item: Item) {
        item.attach(this)
        list.add(item)
    }

    /** Shows this list; the result emits once the list is closed. */
    fun show2(fragmentManager: FragmentManager, tag: String): Observable<Int> {
        val subject = PublishSubject.create<Int>()
        dismissed = subject
        show(fragmentManager, tag)
        return subject
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return createBinding(inflater, container).root
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val recyclerView = getRecyclerView()
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = adapter
        ViewModelProvider(this).get(SettingsViewModel::class.java).reloads().observe(viewLifecycleOwner) {
            reloadItems()
        }
        reloadItems()
    }

    private fun reloadItems() {
        uiScope.launch {
            val items = loadItems()
            val summaries = items.map { it.getSummary() }
            adapter.submit(items, summaries)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissed?.onNext(0)
        dismissed?.onComplete()
        dismissed = null
    }

    /** The model that the flow layout's binding (`FlowLayoutBinding`) is given. */
    class FlowModel

    private class ItemAdapter : RecyclerView.Adapter<ItemAdapter.Holder>() {
        private var items: List<Item> = emptyList()
        private var summaries: List<CharSequence> = emptyList()

        fun submit(items: List<Item>, summaries: List<CharSequence>) {
            this.items = items
            this.summaries = summaries
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val view = LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false)
            return Holder(view)
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val item = items[position]
            holder.title.text = item.title
            holder.summary.text = summaries[position]
            holder.itemView.setOnClickListener {
                item.onItemClick(it.context, holder.bindingAdapterPosition)
            }
        }

        override fun getItemCount(): Int = items.size

        class Holder(view: View) : RecyclerView.ViewHolder(view) {
            val title: TextView = ViewCompat.requireViewById(view, android.R.id.text1)
            val summary: TextView = ViewCompat.requireViewById(view, android.R.id.text2)
        }
    }
}
