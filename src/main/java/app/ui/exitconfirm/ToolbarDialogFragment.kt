package app.ui.exitconfirm

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.dialog.binding.BaseDialogFragment
import app.actions.FragmentNavigator
import app.analytics.events.ActivityHost as AnalyticsEvents
import app.databinding2.DialogBinding
import app.lottie.player.AnimationViewModel
import app.ui.fragment.choice.ItemListFragment
import app.summary.ui.WelcomeFragment
import app.router.RouteNavigator as Router
import app.security.strings.codec.crypt.StringDecoder
import com.lorbenix.android.R
import com.text.codec.StringCipher

class ToolbarDialogFragment : BaseDialogFragment() {

  private lateinit var binding: DialogBinding

  private val pageViewModel: AnimationViewModel by lazy {
    requireActivity().let { activity ->
      ViewModelProvider(activity)[AnimationViewModel::class.java]
    }
  }

  private val defaultId = -1
  private val secondaryId = -1

  private val contentFragment: WelcomeFragment by lazy { WelcomeFragment() }
  private val childViewModel: ItemListFragment by lazy { ItemListFragment() }

  companion object {

    @JvmField
    val TAG: String = StringDecoder.decode(byteArrayOf(), 130)
    const val NO_ID = 0
  }

  fun getDefaultId(): Int {
    return defaultId
  }

  fun getSecondaryId(): Int {
    return secondaryId
  }

  override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
    binding = DialogBinding.inflate(inflater, container, false)
    setupToolbar()
    return binding
  }

  override fun getTheme() = R.style.s56

  private fun setupToolbar() {
    val title = pageViewModel.getCurrentItemInfo().title
    AnalyticsEvents.queueView(title)
    with(binding.header) {
      with(toolbar) {
        setTitle(title)
        setNavigationOnClickListener { view -> onNavigationClick(this@ToolbarDialogFragment, view) }
      }
    }
    setupChildFragments()
    // Any position picked in the content fragment closes the dialog and reports result 0.
    contentFragment.positionListener = {
      dismissAllowingStateLoss()
      setResultCode(0)
    }
  }

  private fun setupChildFragments() {
    FragmentNavigator.addFragment(childFragmentManager, contentFragment, binding.visible.id)
    FragmentNavigator.addFragment(childFragmentManager, childViewModel, binding.bottomContainer.id)
  }

  override fun clearViewCache() {}
}

// Logs the event, opens the route and closes the hosting activity.
private fun onNavigationClick(fragment: ToolbarDialogFragment, view: View) {
  AnalyticsEvents.flushShareLink(StringCipher.decode(byteArrayOf(), 0))
  Router.getInstance().build(StringCipher.decode(byteArrayOf(), 134)).navigation()
  fragment.requireActivity().finish()
}
