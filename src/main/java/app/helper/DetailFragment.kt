/*
 * Shows one of three child pages in place of a placeholder container, chosen from a mode number
 * and a string argument combined with values from a shared config stream. newInstance stores the
 * two arguments in a bundle, initData reads them back, and initViews subscribes to the
 * PageConfigStore live data. Each non-null update goes to showContent, which picks a child
 * fragment and swaps it in through FragmentSwitcher. currentFragment holds the shown child so it
 * can be removed before a replacement and when the view is destroyed.
 */
package app.helper

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.logging.Logger2
import ads.tracking.config.ShareConfig
import app.share.settings.TokenStore
import app.fragment.router.PageConfigStore
import app.download.model.TaggedValue
import app.network.util.FragmentSwitcher
import app.ui.binding3.BindingFragment
import app.main.feature.home.databinding.DetailBinding2
import app.feed.list.FeedListFragment
import app.ui.home.tabs.TabsFragment
import app.main.feature.content.ui.news.NewsTabFragment
import app.decode.Base64Decryptor
import com.lorbenix.android.R
import com.toolkit.strings.StringDecoder

/**
 * 详情按钮显示的页面
 *
 * 根据传递的模式参数（mode）加载不同的详情页面，
 * 支持 FeedListFragment、NewsTabFragment 和 TabsFragment 三种详情类型。
 */
class DetailFragment : BindingFragment<DetailBinding2, DetailViewModel>() {

    // ==================== 成员变量 ====================

    /** 页面模式参数 */
    private var mode = 0

    /** 当前显示的 Fragment */
    private var currentFragment: Fragment? = null

    /** 参数值 */
    private var argValue = ""

    // ==================== 重写方法 ====================

    override val layoutId: Int
        get() = R.layout.ny8

    override fun createViewModel(): DetailViewModel {
        // The view model comes from the hosting activity's provider, so fragments of that activity
        // share one DetailViewModel instance.
        return ViewModelProvider(requireActivity())[DetailViewModel::class.java]
    }

    override fun initData() {
        // Both reads fall back to defaults, 0 and an empty string, when the bundle or key is
        // absent.
        mode = arguments?.getInt(Base64Decryptor.decrypt(byteArrayOf(), 168), 0) ?: 0
        argValue = arguments?.getString(Base64Decryptor.decrypt(byteArrayOf(), 249), "") ?: ""
    }

    override fun initViews() {
        // Bound to viewLifecycleOwner, so updates stop once the view is destroyed; null states are
        // skipped.
        PageConfigStore.getInstance().getmLiveData().observe(viewLifecycleOwner) { state ->
            state?.let { showContent(it) }
        }
    }

    override fun initListeners() {
        // The placeholder container stays visible until a child fragment is shown.
        binding.container.visibility = View.VISIBLE
    }

    /**
     * 显示内容 Fragment
     *
     * 根据状态和模式创建对应的子 Fragment。
     */
    private fun showContent(state: TaggedValue<ShareConfig>) {
        // Only a state flagged isDefault can yield a child; otherwise the container stays visible.
        val targetFragment: Fragment? = if (state.isDefault) {
            val config = state.payload
            if (config == null) {
                Logger2.warn(
                    TokenStore.instance,
                    StringDecoder.decode(byteArrayOf(), 110),
                    Base64Decryptor.decrypt(byteArrayOf(), 27)
                )
                null
            } else if (config.key == StringDecoder.decode(byteArrayOf(), 222)) {
                NewsTabFragment.newInstance(mode, argValue)
            } else if (mode == 1) {
                FeedListFragment.newInstance(argValue, null)
            } else {
                TabsFragment.newInstance(mode, argValue)
            }
        } else {
            null
        }
        if (targetFragment != null) {
            // Removing the old child first keeps at most one child tracked at a time.
            removeCurrentFragment()
            currentFragment = targetFragment
            binding.container.visibility = View.GONE
            FragmentSwitcher.replaceFragment(childFragmentManager, targetFragment, R.id.org)
        } else {
            binding.container.visibility = View.VISIBLE
        }
    }

    private fun removeCurrentFragment() {
        currentFragment?.let { FragmentSwitcher.removeFragment(childFragmentManager, it) }
        currentFragment = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the child here keeps no reference past the view's lifetime.
        removeCurrentFragment()
    }

    companion object {
        @JvmField
        val TAG: String = Base64Decryptor.decrypt(byteArrayOf(), 250)
        private val ARG_KEY: String = Base64Decryptor.decrypt(byteArrayOf(), 125)
        private val ARG_ARGS: String = StringDecoder.decode(byteArrayOf(), 179)

        fun newInstance(mode: Int, args: String): DetailFragment {
            val args_bundle = Bundle().apply {
                putInt(StringDecoder.decode(byteArrayOf(), 152), mode)
                putString(StringDecoder.decode(byteArrayOf(), 93), args)
            }
            return DetailFragment().apply {
                arguments = args_bundle
            }
        }
    }
}
