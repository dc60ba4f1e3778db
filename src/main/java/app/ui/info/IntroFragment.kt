/*
 * Builds an intro screen that shows a time value, a temperature range with an icon, an animated
 * title and a child fragment, plus an info popup that can lead to closing the host activity. In
 * onActivityCreated it binds the activity-scoped TimeViewModel, starts a refresh, ties the title
 * animation to the view lifecycle, adds the child fragment and starts observing page data. Tapping
 * the info icon toggles a popup; the popup's skip text opens a confirmation dialog whose positive
 * button records a sync, shows a toast, requests an ad load and finishes the activity. Looked-up
 * views are held in a map that is emptied in onDestroyView.
 */
package app.ui.info

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.anim.AnimationConfig
import app.base.ads.AdLoaderBase
import app.base.ui2.ActivityCallbacks
import app.base.ui2.BindingFragment
import app.clock.ui.TimeViewModel
import app.data.repository.PageRepository
import app.device.SyncGate as Logger3
import app.decode.Base64Decryptor
import app.fragment.registry.ActivityLauncher
import app.fragment.router.TabFragmentHost
import app.lifecycle.LifecycleBinder
import app.lifecycle.LifecycleObserver2
import app.location.api.CityListHolder
import app.location.api.IconResolver
import app.router.fragment.ToastHelper
import app.strings.StringTable
import app.storage.cache.DirectoryProvider
import app.ui.databinding.IntroBinding
import app.ui.info.popup.PopupBuilder
import com.lorbenix.android.R
import com.text.codec.StringDecoder
import kotlinx.coroutines.launch

class IntroFragment : BindingFragment<IntroBinding>() {

    companion object {
        val TAG = StringTable.decryptLiteral02()

        @JvmStatic
        fun newInstance(): IntroFragment {
            return IntroFragment()
        }
    }

    /**
     * The provider is scoped to the activity, so every fragment of that activity gets the same
     * TimeViewModel instance; being lazy, it is first created in onActivityCreated, when the
     * activity is already attached.
     */
    private val viewModel: TimeViewModel by lazy {
        ViewModelProvider(requireActivity()).get(TimeViewModel::class.java)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): IntroBinding {
        return IntroBinding.inflate(inflater, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val infoIcon = binding.infoIcon
        // Posting defers popup setup until the icon is attached, so the icon has no click listener
        // until this runnable runs.
        infoIcon.post { showPopup(infoIcon) }

        binding.viewModel = viewModel
        viewScope.launch {
            viewModel.refreshTime()
        }

        DirectoryProvider.getBaseDir().recordView(StringTable.screenShownEvent())
        onSetup()

        // The title animation lasts 2800 ms.
        val flipper = AnimationConfig().apply { duration = 2800 }

        // The observer starts the animation when the view lifecycle is created and cancels it on
        // destroy, so it never outlives the view.
        LifecycleBinder.bind(
            viewLifecycleOwner.lifecycle,
            ViewLifecycleObserver(flipper)
        )

        val fragment = TabFragmentHost.instance().createFragmentAt(0, Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 106))

        // Nothing is added when createFragmentAt returns null; commitAllowingStateLoss keeps the
        // commit from throwing if the activity state is already saved.
        fragment?.let {
            childFragmentManager.beginTransaction()
                .add(R.id.n7q, it, Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 124))
                .commitAllowingStateLoss()
        }

        observeData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.titleText.text = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 142)
    }

    override fun onBindingBound() {
        super.onBindingBound()
    }

    private fun onSetup() {
    }

    private fun showPopup(infoIcon: ImageView) {
        // Returns when the fragment is detached, because requireContext below would throw.
        context ?: return
        val popup = PopupBuilder.builder()
            .setTouchable(false)
            .inflate(requireContext(), R.layout.y5i)
            .setFocusable(true)
            .setOnBind { view, popup -> bindPopupView(view, popup) }
            .setOnDismiss { disableViewBriefly(infoIcon) }
            .build()

        infoIcon.setOnClickListener { view -> onImageClicked(popup, infoIcon, view) }
    }

    /**
     * onImageClicked disables the icon while the popup shows; this re-enables it only 200 ms after
     * the popup is dismissed.
     */
    private fun disableViewBriefly(view: ImageView) {
        DirectoryProvider.getBaseDir().record(StringTable.popupDismissedEvent())
        view.postDelayed({
            view.isEnabled = true
        }, 200L)
    }

    private fun bindPopupView(popupView: View, popupWindow: PopupBuilder) {
        // The view with this id is expected to be a TextView.
        val ivSkip = popupView.findViewById<View>(R.id.orr) as TextView
        ivSkip.text = StringDecoder.decode(byteArrayOf(), 128)

        ivSkip.setOnClickListener { view -> onSkipClicked(popupWindow, view) }
    }

    /**
     * The popup is dismissed before the dialog opens, so both are never shown together.
     */
    private fun onSkipClicked(popupWindow: PopupBuilder, view: View) {
        DirectoryProvider.getBaseDir().record(StringTable.skipClickedEvent())
        popupWindow.dismiss()
        showConfirmDialog()
    }

    /**
     * isShowing decides the action, so repeated taps alternate between opening and closing the
     * popup.
     */
    private fun onImageClicked(popupWindow: PopupBuilder, infoIcon: ImageView, view: View) {
        if (!popupWindow.isShowing) {
            DirectoryProvider.getBaseDir().record(StringTable.popupOpenedEvent())
            // The popup is anchored to the icon, with 2 and 0 passed on as the remaining show
            // arguments.
            popupWindow.show(infoIcon, 2, 0)
            infoIcon.isEnabled = false
        } else {
            DirectoryProvider.getBaseDir().record(StringTable.popupClosedEvent())
            popupWindow.dismiss()
        }
    }

    private fun showConfirmDialog() {
        val dialog = AlertDialog.Builder(requireContext(), R.style.von)
            .setTitle(com.text.codec.StringDecoder.decode(byteArrayOf(), 206))
            .setMessage(app.decode.Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 170))
            .setPositiveButton(StringDecoder.decode(byteArrayOf(), 136)) { dialog, which -> onPositiveButtonClick(dialog, which) }
            .setNegativeButton(com.text.codec.StringDecoder.decode(byteArrayOf(), 8)) { dialog, which -> onCancelClicked(dialog, which) }
            .create()

        // getButton returns the buttons only once the dialog is shown, so the colors are set after
        // show(); -16777216 is 0xFF000000, opaque black.
        dialog.show()
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(-16777216)
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(-16777216)
    }

    private fun onCancelClicked(dialog: DialogInterface, which: Int) {
    }

    private fun onPositiveButtonClick(dialog: DialogInterface, which: Int) {
        Logger3.touchLastSync(false)
        ToastHelper.showFragmentToast(this, com.text.codec.StringDecoder.decode(byteArrayOf(), 132))
        AdLoaderBase.getInstance().loadAd(ActivityLauncher.getLogTag(), Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 32))

        val act = activity
        // The activity is closed only when it implements ActivityCallbacks;
        // overridePendingTransition(0, 0) removes the exit animation.
        if (act is ActivityCallbacks) {
            act.finish()
            act.overridePendingTransition(0, 0)
        }
    }

    /**
     * The observer is registered before loadPages is called, so the result that the load publishes
     * is delivered to it.
     */
    private fun observeData() {
        val data = PageRepository.getPageResult()

        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so binding
        // is only touched while the view exists.
        data.observe(viewLifecycleOwner, Observer { result ->
            val list = (result as CityListHolder).details!!
            val match = list[0]

            val containerView = binding.contentView
            containerView.visibility = View.VISIBLE
            // The icon resource is chosen from the string form of the first entry's windChill
            // value.
            val id = IconResolver.iconForKeyB(match.windChill.toString())

            // With temperatureLow 12 and temperatureHigh 20 the label becomes "12~20" followed by
            // the decoded suffix.
            binding.timeLabel.text = "${match.temperatureLow}~${match.temperatureHigh}${StringDecoder.decode(byteArrayOf(), 45)}"
            binding.weatherIcon.setImageResource(id)
        })

        PageRepository.loadPages()
    }

    // Views already looked up by id, cleared when the view is destroyed
    val viewCache21 = mutableMapOf<Int, View>()

    /**
     * Found views are remembered by id; null results are not stored, so a lookup made before the
     * view exists, or for an absent id, searches again on every call.
     */
    override fun findCachedView(viewId: Int): View? {
        var view = viewCache21[viewId]
        if (view == null) {
            view = getView()?.findViewById(viewId)
            if (view != null) {
                viewCache21[viewId] = view
            }
        }
        return view
    }

    override fun clearViewCache() {
        viewCache21.clear()
    }

    /**
     * Clearing the cache here stops views from the destroyed hierarchy from being returned after
     * the view is recreated.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    // Starts the title animation with the view lifecycle and cancels it on destroy
    inner class ViewLifecycleObserver(private val flipper: AnimationConfig) : LifecycleObserver2 {
        override fun onCreate(owner: LifecycleOwner) {
            // onCreate of the view lifecycle runs after the binding exists, so the title view can
            // be animated.
            flipper.start(binding.titleText)
        }

        override fun onStart(owner: LifecycleOwner) {
        }

        override fun onResume(owner: LifecycleOwner) {
        }

        override fun onPause(owner: LifecycleOwner) {
        }

        override fun onStop(owner: LifecycleOwner) {
        }

        override fun onDestroy(owner: LifecycleOwner) {
            // animator may be null, in which case nothing is cancelled.
            flipper.animator?.cancel()
        }
    }
}
