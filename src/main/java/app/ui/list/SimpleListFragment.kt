/*
 * Shows a list fragment whose title comes from a decoded string and whose item loader supplies no
 * items. createBinding inflates SimpleListBinding and stores it in binding. getRecyclerView and
 * onActivityCreated then read that field, so both depend on createBinding having run first.
 */
package app.ui.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.decode.StringCipher
import app.main.core.base.list.BaseFragment
import app.main.core.base.list.Item
import app.ui.flow.databinding.SimpleListBinding
import com.t.n.StringDecoder

class SimpleListFragment : BaseFragment() {

    private lateinit var binding: SimpleListBinding

    companion object {
        @JvmField
        val TAG = StringDecoder.decode(byteArrayOf(), 150)

        @JvmStatic
        fun newInstance(): SimpleListFragment {
            val fragment = SimpleListFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getRecyclerView(): RecyclerView {
        return binding.recyclerView
    }

    /**
     * Always returns a new, empty list.
     */
    override suspend fun loadItems(): ArrayList<Item> {
        return ArrayList<Item>()
    }

  

    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)

        binding.setTitle(StringCipher.decodeBase64Decrypt(byteArrayOf(), 181))

    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {

        return SimpleListBinding.inflate(inflater, container, false).apply {
            // Keeps the inflated binding so the other overrides can reach the RecyclerView and set
            // the title.
            binding = this;
        }

    }

   override fun onDestroyView() {
        super.onDestroyView()
    }
}
