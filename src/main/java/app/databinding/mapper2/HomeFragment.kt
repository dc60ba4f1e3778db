/*
 * Home screen fragment, reached through the router path on the class. It gets a HomeViewModel
 * scoped to itself, and when its views are set up it creates two child fragments and hands each to
 * FragmentUtils with the id of its own container.
 */
package app.databinding.mapper2

import androidx.lifecycle.ViewModelProvider
import app.base.ui.BaseFragment
import app.databinding.mapper2.binding.HomeBinding
import app.decode.Base64Decryptor
import app.fragment.FragmentUtils
import app.router.impl.BaseViewModel
import app.ui.observer.HomeViewModel
import com.didi.drouter.annotation.Router
import com.lorbenix.android.R
import com.t.n.StringDecoder

@Router(path = "/bat_save/fragment/home")
class HomeFragment : BaseFragment<HomeBinding, BaseViewModel>(R.layout.mmr) {

    override fun createViewModel(): BaseViewModel {
        // ViewModelProvider(this) scopes the instance to this fragment, so the same one is
        // returned while the fragment lives, including across configuration changes.
        return ViewModelProvider(this)[HomeViewModel::class.java]
    }

    override fun initViews() {
        val context = binding.root.context
        val firstFragment = FragmentUtils.createFragment(context, StringDecoder.decode(byteArrayOf(), 219))
        // The child fragment manager is used rather than the activity's, so these children follow
        // this fragment's lifecycle.
        FragmentUtils.removeFragmentById(childFragmentManager, binding.fragmentContainer.id, firstFragment)

        val secondFragment = FragmentUtils.createFragment(context, Base64Decryptor.decode(byteArrayOf(), 172))
        FragmentUtils.removeFragmentById(childFragmentManager, binding.secondContainer.id, secondFragment)
    }
}
