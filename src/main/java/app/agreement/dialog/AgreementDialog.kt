/*
 * Shows an agreement dialog that cannot be cancelled and records the user's answer. createBinding
 * inflates the layout, wires the agree and decline buttons and fills their texts.
 * onActivityCreated then logs an event, attaches the activity-scoped view model and loads it,
 * wires the two icons and fills two vertical lists through the nested adapters. Agreeing needs the
 * checkbox to be ticked; it then sets RESULT_OK, stores one timestamp in two stores, flushes
 * ServiceBridge and dismisses. Declining sets result code -2 and dismisses.
 */
package app.agreement.dialog

import activity.databinding.EventLogger
import activity.databinding.PrefStore
import adapter.BaseRecyclerAdapter
import adapter.BindingViewHolder
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.actions.ShareActions
import app.base.ui2.AppResources
import app.base.ui2.ScreenDimens
import eglContext.EglCore.CacheStore.ImageLoader
import app.bridge.ServiceBridge
import app.decode.ByteStrings
import app.dialog.binding.BaseDialogFragment
import app.net.util.ThemeColors
import app.storage.KvStore
import app.ui.binding2.ImageCardBinding
import app.ui.binding2.ItemBinding
import app.ui.binding2.OptionItemBinding
import com.text.codec.StringDecoder
import kotlin.math.roundToInt

class AgreementDialog : BaseDialogFragment() {

    companion object {
        @JvmStatic
        fun create(): AgreementDialog = AgreementDialog().apply {
            arguments = Bundle()
        }
    }

    private lateinit var binding: ImageCardBinding

    /**
     * The model is scoped to the host activity, so other fragments of that activity get the same
     * instance. It is built on first access, which must come after attach because requireActivity
     * throws before then.
     */
    private val viewModelLazy: LegalTextViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(LegalTextViewModel::class.java)
    }

    private val viewModel: LegalTextViewModel
        get() = viewModelLazy

    /**
     * The height is 86% of the screen width: a 1080 px width gives 928.8, rounded to 929.
     */
    override fun getDialogHeight(): Int = (ScreenDimens.getScreenWidth() * 0.86f).roundToInt()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back press and outside taps do not close the dialog, so it closes only through the
        // button handlers below.
        isCancelable = false
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        EventLogger.trackEvent(StringDecoder.decode(ByteArray(0), 244), mapOf(ByteStrings.decode(ByteArray(0), 119) to ByteStrings.decode(ByteArray(0), 190)))
        // binding is lateinit and assigned in createBinding, so that call must happen before this
        // line.
        binding.viewModel = viewModel
        viewModel.loadAll()

        // Both icons pass the app theme's primary color to ImageLoader.load before their click
        // handlers are attached.
        ImageLoader.load(binding.privacyIcon, ThemeColors.getPrimaryColor(AppResources.getApplication()))
        binding.privacyIcon.setOnClickListener { onPrivacyClick(it) }

        ImageLoader.load(binding.learnMoreIcon, ThemeColors.getPrimaryColor(AppResources.getApplication()))
        binding.learnMoreIcon.setOnClickListener { onLearnMoreClick(it) }

        // 填充两个列表的数据
        val listCard = arrayOf<String>().map { LinkResolver.instance.resolve(it) }

        // These items fill recordList. They are copied with toMutableList because the adapter
        // takes a MutableList.
        val centerPermission = ItemListProvider.instance.loadItems()

        // Both lists scroll vertically without reversed layout.
        binding.recordList.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.recordList.adapter = RecordAdapter(requireContext(), centerPermission.toMutableList())

        binding.fileList.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.fileList.adapter = ItemAdapter(requireContext(), listCard.toMutableList())
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = ImageCardBinding.inflate(inflater, container, false)
        // Listeners are attached at inflation, so the buttons respond even before
        // onActivityCreated runs.
        binding.agreeButton.setOnClickListener { onAgreeClick(it) }
        binding.declineButton.setOnClickListener { onDeclineClick(it) }
        bindTexts()
        return binding
    }

    private fun bindTexts() {
        binding.declineButton.text = StringDecoder.decode(ByteArray(0), 206)
        binding.agreeButton.text = ByteStrings.decode(ByteArray(0), 187)
        binding.termsText.text = ByteStrings.decode(ByteArray(0), 222)
        binding.titleText.text = StringDecoder.decode(ByteArray(0), 46)
        binding.descriptionText.text = ByteStrings.decode(ByteArray(0), 95)
        binding.privacyText.text = ByteStrings.decode(ByteArray(0), 169)
        binding.footerText.text = ByteStrings.decode(ByteArray(0), 165)
    }

    /**
     * The clicked view is ignored. Only the event log and the checkbox state matter.
     */
    private fun onAgreeClick(@Suppress("UNUSED_PARAMETER") view: View) {
        EventLogger.trackEvent(StringDecoder.decode(ByteArray(0), 183), mapOf(ByteStrings.decode(ByteArray(0), 200) to StringDecoder.decode(ByteArray(0), 164)))
        confirmAgreement()
    }

    private fun onLearnMoreClick(@Suppress("UNUSED_PARAMETER") view: View) {
        // The event is logged before ShareActions runs, so it is recorded even if that action
        // leaves the app.
        EventLogger.sendMessage(StringDecoder.decode(ByteArray(0), 48))
        ShareActions.instance.rateApp()
    }

    private fun onPrivacyClick(@Suppress("UNUSED_PARAMETER") view: View) {
        EventLogger.sendMessage(ByteStrings.decode(ByteArray(0), 103))
        ShareActions.instance.shareApp()
    }

    private fun onDeclineClick(@Suppress("UNUSED_PARAMETER") view: View) {
        EventLogger.trackEvent(ByteStrings.decode(ByteArray(0), 105), mapOf(StringDecoder.decode(ByteArray(0), 80) to StringDecoder.decode(ByteArray(0), 1)))
        // -2 differs from RESULT_OK (-1), so the host can tell a decline apart from consent.
        // dismissAllowingStateLoss does not throw when the host state is already saved.
        setResultCode(-2)
        dismissAllowingStateLoss()
    }

    private fun confirmAgreement() {
        // With the box unticked, a toast is shown and the dialog stays open with no result set.
        if (!binding.agreeCheckBox.isChecked) {
            Toast.makeText(requireContext(), ByteStrings.decode(ByteArray(0), 232), Toast.LENGTH_SHORT).show()
            return
        }
        saveAndDismiss()
    }

    private fun saveAndDismiss() {
        // The result is set first. One timestamp value goes to both KvStore and PrefStore so the
        // two match, and flush runs before the dialog closes.
        setResultCode(Activity.RESULT_OK)
        val timestamp = System.currentTimeMillis()
        KvStore.instance().putFirstLong(timestamp)
        PrefStore.instance.saveTimestamp(timestamp)
        ServiceBridge.flush()
        dismissAllowingStateLoss()
    }

    /**
     * Binds CountedLabel items into ItemBinding rows. A null from getItem leaves that row unbound.
     */
    class RecordAdapter(context: Context, dataList: MutableList<CountedLabel>) : 
        BaseRecyclerAdapter<RecordViewHolder, CountedLabel>(context, dataList) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecordViewHolder {
            return RecordViewHolder(ItemBinding.inflate(inflater, parent, false))
        }

        override fun onBindViewHolder(holder: RecordViewHolder, position: Int) {
            getItem(position)?.let { holder.bind(it, position) }
        }
    }

    class RecordViewHolder(binding: ItemBinding) : 
        BindingViewHolder<CountedLabel, ItemBinding>(binding) {
        override fun bind(item: CountedLabel, position: Int) {
            // executePendingBindings applies the item at once, so a recycled row does not show the
            // previous item for a frame.
            binding.item = item
            binding.executePendingBindings()
        }
    }

    /**
     * Same pattern as RecordAdapter, for FileEntry items in OptionItemBinding rows.
     */
    class ItemAdapter(context: Context, dataList: MutableList<FileEntry>) : 
        BaseRecyclerAdapter<ItemViewHolder, FileEntry>(context, dataList) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
            return ItemViewHolder(OptionItemBinding.inflate(inflater, parent, false))
        }

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            getItem(position)?.let { holder.bind(it, position) }
        }
    }

    class ItemViewHolder(binding: OptionItemBinding) : 
        BindingViewHolder<FileEntry, OptionItemBinding>(binding) {
        override fun bind(item: FileEntry, position: Int) {
            // The binding is flushed immediately, as in RecordViewHolder, to avoid stale content
            // on reused rows.
            binding.item = item
            binding.executePendingBindings()
        }
    }
}
