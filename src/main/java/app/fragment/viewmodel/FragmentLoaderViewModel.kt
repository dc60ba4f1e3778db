package app.fragment.viewmodel

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import app.common.text.codec.TextDecoder
import app.download.model.Acceptor
import app.download.model.TaggedValue
import app.fragment.router.TabFragmentHost
import app.tabs.TabManager
import com.t.n.StringDecoder
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.awaitFirstOrNull

/**
 * ViewModel for loading tab fragments.
 *
 * This ViewModel is responsible for fetching `Fragment` instances associated
 * with a tab name. It supports both host-fragment lookup and tab-based
 * creation through configured tab metadata.
 */
class FragmentLoaderViewModel : ViewModel() {
    companion object  {
        @JvmField
        val TAG = TextDecoder.decode(byteArrayOf(), 95)
    }

      private fun postFragment(activity: FragmentActivity, tabName: String, acceptor: Acceptor<TaggedValue<Fragment?>?>) {
          val host = TabFragmentHost.Companion.instance()
          var fragment = host.createFragmentAt(0, TextDecoder.decode(byteArrayOf(), 255))

        if (fragment != null) {
            acceptor.accept(TaggedValue.Companion.createWithPayload(fragment))
        } else {
            acceptor.accept(TaggedValue.Companion.create(message = StringDecoder.decode(byteArrayOf(), 192)))
        }
    }

    private suspend fun findFragmentInternal(activity: FragmentActivity, tabName: String): TaggedValue<Fragment?> {
        val result: TaggedValue<Fragment?>? = run {
            val tab = TabManager.findTabByName(tabName) ?: return@run TaggedValue.Companion.create(message = StringDecoder.decode(byteArrayOf(), 219))
            val observable = TabManager.create(activity, tab)
            try {
                val fragment = observable.awaitFirstOrNull() as Fragment?
                if (fragment != null) {
                    TaggedValue.Companion.createWithPayload(fragment)
                } else {
                    TaggedValue.Companion.create(message = TextDecoder.decode(byteArrayOf(), 166))
                }
            } catch (e: Throwable) {
                e.printStackTrace()
                TaggedValue.Companion.create(message = StringDecoder.decode(byteArrayOf(), 28))
            }
        }
        return result ?: TaggedValue.Companion.create(message = TextDecoder.decode(byteArrayOf(), 178))
    }

    /**
     * Requests a [Fragment] for the given tab name.
     *
     * @param activity the hosting [FragmentActivity]
     * @param tabName the name of the tab whose fragment is being requested
     * @param acceptor callback that receives a [TaggedValue] containing either the fragment or an error
     */
    fun requestFragment(activity: FragmentActivity, tabName: String, acceptor: Acceptor<TaggedValue<Fragment?>?>) {
        if (tabName == StringDecoder.decode(byteArrayOf(), 152)) {
            postFragment(activity, tabName, acceptor)
        } else {
            activity.lifecycleScope.launch { acceptor.accept(findFragmentInternal(activity, tabName)) }
        }
    }
}
