/*
 * Shows tips of type 1 in a RecyclerView. initViews loads them from the DAO on a background
 * dispatcher and stores them in the view model's LiveData, and an observer then pushes each new
 * list into the adapter. Taps on an item's child view go to TipClickListener, which toggles that
 * item's expansion.
 */
package app.know.ui

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.didi.drouter.annotation.Router
import com.lorbenix.android.R
import app.base.ui.BaseFragment
import app.binding.layout.RecyclerBindingBase
import app.db2.DatabaseHolder
import app.router.impl.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Router(path = "/common/know/tab/net_safe")
class KnowNetSafeFragment : BaseFragment<ViewDataBinding, BaseViewModel>(R.layout.v1n) {


    override fun createViewModel(): BaseViewModel {
        // The cast in initViews relies on this method returning an ItemListViewModel.
        return ViewModelProvider(this).get(ItemListViewModel::class.java)
    }

    val adapter: KnowTipAdapter by lazy {
        KnowTipAdapter()
    }

    override fun initViews() {
        val binding = binding as RecyclerBindingBase
        val viewModel = viewModel as ItemListViewModel

        viewModel.viewModelScope.launch{
            val list = withContext(Dispatchers.Default) {
                DatabaseHolder.database.findByType(1)
            }
            // This runs back on the viewModelScope main dispatcher, so assigning value directly is
            // allowed here.
            viewModel.items.value = list
        }

        // With no item animator, notifyItemChanged does not cross-fade a row when a tip expands or
        // collapses.
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.root.context)
        binding.recyclerView.adapter = adapter

        viewModel.items.observe(viewLifecycleOwner,
            ChangeObserver {
                adapter.setList(it)
            })
        adapter.addChildClickViewIds(R.id.ri_)
        adapter.setOnItemChildClickListener(
            TipClickListener(this)
        )

    }

    companion object{
        const val initialPosition: Int=0
    }

}
