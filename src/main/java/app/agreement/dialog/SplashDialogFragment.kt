/*
 * Shows a dialog that cannot be cancelled, which sets up texts, two vertical lists and four
 * buttons, then closes itself with a result code. The base class calls createBinding first, which
 * inflates the layout and fills in the texts, and onActivityCreated then uses that binding to
 * attach the view model and the lists. The details button plays an animation, stores the current
 * time and closes with a positive result. The skip button closes at once with a negative result,
 * while the confirm and link buttons only start share or rate actions.
 */
package app.agreement.dialog

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialog.binding.BaseDialogFragment
import app.net.util.ThemeColors
import adapter.BaseRecyclerAdapter
import adapter.BindingViewHolder
import app.base.ui2.AppResources
import app.base.ui2.ScreenDimens
import activity.databinding.EventLogger
import activity.databinding.PrefStore
import app.bridge.ServiceBridge
import app.actions.ShareActions
import app.ui.binding2.ItemBinding
import app.ui.binding2.OptionItemBinding
import app.ui.binding2.SplashDialogBinding
import app.storage.KvStore
import app.decode.Base64Decryptor
import com.t.n.StringDecoder
import eglContext.EglCore.CacheStore.ImageLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

class SplashDialogFragment : BaseDialogFragment() {

    /**
     * Set only in createBinding, so any use before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: SplashDialogBinding
    /**
     * Scoped to the activity through requireActivity, so fragments of the same activity get the
     * same instance; it is built on first access in onActivityCreated.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(LegalTextViewModel::class.java)
    }

    companion object {
        @JvmStatic
        fun newInstance(): SplashDialogFragment = SplashDialogFragment().apply {
            // The Bundle is empty; the fragment reads no arguments.
            arguments = Bundle()
        }
    }

    // 86% of the screen width, rounded to whole pixels.
    override fun getDialogHeight(): Int = (ScreenDimens.getScreenWidth() * 0.86f).roundToInt()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        EventLogger.trackEvent(StringDecoder.decode(byteArrayOf(), 49), mapOf(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 167) to StringDecoder.decode(byteArrayOf(), 150)))
        // The view model is attached before loadAll so that the layout sees the data loadAll
        // produces.
        binding.viewModel = viewModel
        viewModel.loadAll()
        // The same primary color goes to ImageLoader.load for the confirm button and, below, for
        // the link text.
        ImageLoader.load(binding.confirmButton, ThemeColors.getPrimaryColor(AppResources.getApplication()))
        binding.confirmButton.setOnClickListener { onConfirmClicked(it) }
        ImageLoader.load(binding.linkText, ThemeColors.getPrimaryColor(AppResources.getApplication()))
        binding.linkText.setOnClickListener { onLinkClicked(it) }
        // Without LinkMovementMethod, link spans in legalText are drawn but do not react to taps.
        binding.legalText.movementMethod = LinkMovementMethod.getInstance()
        // Each entry passes through LinkResolver.resolve, so the two entries become two rows in
        // optionList.
        val options = arrayOf("", "").map { LinkResolver.resolve(it) }
        val items = ItemListProvider.loadItems()
        // toMutableList gives each adapter its own list, separate from the one the provider
        // returned.
        binding.itemList.apply { layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false); adapter = ItemAdapter(requireContext(), items.toMutableList()) }
        binding.optionList.apply { layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false); adapter = OptionAdapter(requireContext(), options.toMutableList()) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside touches do not close the dialog, so it closes only through the
        // skip path or the animation path.
        setCancelable(false)
    }

    /**
     * Listeners for details and skip are set here; the confirm and link listeners wait until
     * onActivityCreated.
     */
    override fun createBinding(inflater: LayoutInflater, vg: ViewGroup?): ViewDataBinding {
        binding = SplashDialogBinding.inflate(inflater, vg, false)
        binding.detailsButton.setOnClickListener { onDetailsClicked(it) }
        binding.skipButton.setOnClickListener { onSkipClicked(it) }
        bindTexts()
        return binding
    }

    private fun bindTexts() {
        binding.titleText.text = StringDecoder.decode(byteArrayOf(), 173)
        binding.subtitleText.text = StringDecoder.decode(byteArrayOf(), 5)
        binding.bodyText.text = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 138)
        binding.versionText.text = StringDecoder.decode(byteArrayOf(), 97)
        binding.actionText.text = StringDecoder.decode(byteArrayOf(), 158)
        binding.hintText.text = StringDecoder.decode(byteArrayOf(), 65)
        binding.skipButton.text = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 47)
        binding.footerText.text = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 112)
    }

    private fun onDetailsClicked(v: View) {
        EventLogger.trackEvent(StringDecoder.decode(byteArrayOf(), 169), mapOf(StringDecoder.decode(byteArrayOf(), 217) to Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 40)))
        startAnimationSequence()
    }

    private fun onSkipClicked(v: View) {
        EventLogger.trackEvent(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 246), mapOf(StringDecoder.decode(byteArrayOf(), 141) to StringDecoder.decode(byteArrayOf(), 51)))
        // The result code is set before dismissing, so it is already in place when dismissal runs;
        // BUTTON_NEGATIVE is -2.
        setResultCode(DialogInterface.BUTTON_NEGATIVE)
        dismissAllowingStateLoss()
    }

    /**
     * This handler neither sets a result nor dismisses, so the dialog stays open after sharing.
     */
    private fun onConfirmClicked(v: View) {
        EventLogger.sendMessage(StringDecoder.decode(byteArrayOf(), 16))
        ShareActions.instance.shareApp()
    }

    private fun onLinkClicked(v: View) {
        EventLogger.sendMessage(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 16))
        ShareActions.instance.rateApp()
    }

    // Plays the animation, then closes the dialog half a second later.
    private fun startAnimationSequence() {
        // Runs on Main because it touches views. delay suspends without blocking the UI thread,
        // and if scope is cancelled during the wait, finishAndDismiss never runs.
        scope.launch(Dispatchers.Main) {
            binding.animationView.playAnimation()
            delay(500L)
            finishAndDismiss()
        }
    }

    // Stores the current time before closing the dialog.
    private fun finishAndDismiss() {
        // BUTTON_POSITIVE is -1, the opposite of the skip path.
        setResultCode(DialogInterface.BUTTON_POSITIVE)
        // The time is read once, so KvStore and PrefStore get the same value.
        val currentTime = System.currentTimeMillis()
        KvStore.instance().putFirstLong(currentTime)
        PrefStore.instance.saveTimestamp(currentTime)
        // Called after both stores are written and before the dialog is dismissed.
        ServiceBridge.flush()
        dismissAllowingStateLoss()
    }

    class OptionAdapter(context: Context, list: MutableList<FileEntry>) : BaseRecyclerAdapter<OptionViewHolder, FileEntry>(context, list) {

        override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
            // If getItem returns null the row is not bound and keeps what it last showed.
            getItem(position)?.let { holder.bind(it, position) }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder = OptionViewHolder(OptionItemBinding.inflate(inflater, parent, false))
    }

    class ItemAdapter(context: Context, list: MutableList<CountedLabel>) : BaseRecyclerAdapter<ItemViewHolder, CountedLabel>(context, list) {

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            getItem(position)?.let { holder.bind(it, position) }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder = ItemViewHolder(ItemBinding.inflate(inflater, parent, false))
    }

    class OptionViewHolder(binding: OptionItemBinding) : BindingViewHolder<FileEntry, OptionItemBinding>(binding) {
        override fun bind(item: FileEntry, position: Int) {
            binding.option = item
            // Applies the binding at once rather than on the next frame, so a recycled row does
            // not briefly show its old item.
            binding.executePendingBindings()
        }
    }

    class ItemViewHolder(binding: ItemBinding) : BindingViewHolder<CountedLabel, ItemBinding>(binding) {
        override fun bind(item: CountedLabel, position: Int) {
            binding.item = item
            binding.executePendingBindings()
        }
    }
}
