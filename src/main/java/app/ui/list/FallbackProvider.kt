package app.ui.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope as viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialog.binding.BaseDialogFragment
import com.drakeet.multitype.MultiTypeAdapter as ItemAdapter
import app.ui.flow.databinding.PagedListBinding
import app.ui.list.TitleAdapter as ActionButton
import app.worklog.dao.Record
import app.worklog.dao.RecordRepository
import com.t.n.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FallbackProvider : BaseDialogFragment() {

    companion object {        

        @JvmStatic
        fun newInstance(): FallbackProvider {
            val dialog = FallbackProvider()
            val args = Bundle()
            dialog.arguments = args
            return dialog
        }
    }
    

    lateinit var binding: PagedListBinding

    private val adapter: ItemAdapter by lazy {
        ItemAdapter().apply {
        
            register(Record::class, ActionButton())
                
        }
    }

    private var page = 1
    private var loading = false
    private val items = ArrayList<Record>()

    private fun loadInitial() {

        fetchPage(false)
    }

    private fun fetchPage(scrollForward: Boolean) {
        if (loading) return
        loading = true
        viewModelScope.launch {
            if (scrollForward) {
                page += 1
            } else {
                page = 1
            }

            val pageItems = RecordRepository.instance.queryByProduct(page, 20)

            withContext(Dispatchers.Main) {
                pageItems?.let {
                    items.addAll(it)

                    adapter.items = items
                    adapter.notifyDataSetChanged()
                }
                loading = false
            }
        }
    }

    fun setupRecyclerView() {

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@FallbackProvider.adapter

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    if (dy < 0) {
                        return
                    }

                    val layoutManager = (recyclerView.layoutManager
                        ?: throw NullPointerException(

                            StringDecoder.decode(byteArrayOf(), 5)

                        )) as LinearLayoutManager

                    val itemTotalCount = layoutManager.itemCount
                    val lastItem = layoutManager.findLastCompletelyVisibleItemPosition()

                    var isLastItem = lastItem >= (itemTotalCount - 4)

                    // Load the next page once the fourth-from-last item or a later one is fully in view
                    if (isLastItem) {
                        fetchPage(true)
                    }

                }
            })
        }
        loadInitial()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {

        binding = PagedListBinding.inflate(inflater, container, false)

        setupRecyclerView()

        return binding;
    }

   override fun onDestroyView() {
        super.onDestroyView()
   }
}
