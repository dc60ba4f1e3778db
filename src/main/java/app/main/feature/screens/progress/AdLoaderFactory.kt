package app.main.feature.screens.progress

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.guard.strings.codec.core.StringCodec
import app.guard.text.builder.core.TextJoiner
import app.lib.ui.widget.utils.format.SizeFormatter
import app.ui.text.spans.SpanFormatter
import app.net.util.ThemeColors
import app.lib.ui.widget.utils.log.LogKit
import app.main.base.list.ItemBinder
import app.base.ui2.AppResources
import app.main.data.cache.session.state.StateCache
import app.main.data.common.ResultCallback
import app.main.data.remote.api.result.Resource
import app.main.data.remote.api.result.model.RewardInfo
import app.main.data.remote.api.result.model.RewardStatus
import app.main.ext.view.onSafeClick
import app.main.feature.account.member.MemberManager
import app.main.feature.databinding.FragmentAdLoaderBinding
import app.network.parser.ColorBlender
import app.main.feature.helper.TaskNavigator
import app.main.feature.model.EntryItem
import app.main.feature.model.GroupItem
import app.main.feature.model.Stage
import app.main.feature.screens.BaseStepFragment
import app.main.feature.screens.binders.EntryItemBinder
import app.main.feature.screens.binders.GroupItemBinder
import app.main.feature.screens.binders.StepRowBinder
import app.main.feature.screens.common.StepViewModel
import app.main.feature.screens.common.StepViewModelFactory
import app.main.feature.screens.common.dialogs.ExitConfirmDialog
import app.main.feature.stats.EventTracker
import com.drakeet.multitype.MultiTypeAdapter
import com.lorbenix.android.R
import com.strings.packed.PackedStrings
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ui.style.view.ViewStyles

class AdLoaderFactory : BaseStepFragment<FragmentAdLoaderBinding, StepViewModel>() {


    private var attachedContext: Context? = null
    private var loading = false
    private var doneCallback: ResultCallback<Boolean>? = null

    private val exitDialog by lazy {
        ExitConfirmDialog()
    }

    private val items = mutableListOf(
        StepItem(AppResources.string(R.string.reward_access)),
        StepItem(AppResources.string(R.string.verification)),
        StepItem(AppResources.string(R.string.user_host)),
        StepItem(AppResources.string(R.string.available)),
        StepItem(AppResources.string(R.string.baking_bcoin)),
        StepItem(AppResources.string(R.string.payment)),
    )

    private val analytics by lazy {
        LogKit.create(StringCodec.decode(byteArrayOf(), 210))
    }

    private val viewModel by lazy {
        ViewModelProvider(requireActivity(), ProgressViewModelFactory()).get(ProgressViewModel::class.java)
    }

    private val progressAnimator by lazy {
        ValueAnimator.ofInt()
    }

    private val adapter by lazy {
        val multiTypeAdapter = MultiTypeAdapter()
        val entryBinder = EntryItemBinder()
        entryBinder.setOnItemClickListener(object : ItemBinder.OnItemClickListener<EntryItem> {
            override fun onItemClick(view: View, position: Int, item: EntryItem) {
                if (view.id == R.id.item_check) {
                    viewModel.onItemCheck(item)
                } else {
                    viewModel.onItemClick(item)
                }
            }
        })
        multiTypeAdapter.register(EntryItem::class.java, entryBinder)
        val groupBinder = GroupItemBinder()
        groupBinder.setOnItemClickListener(object : ItemBinder.OnItemClickListener<GroupItem> {
            override fun onItemClick(view: View, position: Int, item: GroupItem) {
                viewModel.onGroupClick(item)
            }
        })
        multiTypeAdapter.register(GroupItem::class, groupBinder)
        multiTypeAdapter.register(StepItem::class, StepRowBinder())
        multiTypeAdapter
    }

    private val navigator by lazy {
        TaskNavigator(this)
    }

    private var colorAnimator: ValueAnimator? = null

    private var resultCallback: ResultCallback<Boolean>? = null

    private var pendingCallback: ResultCallback<Boolean>? = null

    private var locked = false
    var selectedCount = 3

    private val itemSelectListener: (Resource<RewardInfo>) -> Unit = { result ->
        if (result.status() == RewardStatus.COMPLETED) {
            checkStage(true)
        }
    }


    override fun createViewModel(): StepViewModel {
        return ViewModelProvider(
            requireActivity(),
            StepViewModelFactory()
        ).get(StepViewModel::class.java)
    }

    override fun initData() {}

    override fun startSecondStage(callback: ResultCallback<Boolean>) {
        loading = true
        binding.progressBar.visibility = View.INVISIBLE
        enableActionButton(true)
        startNavigator()
        binding.statusText.text = String.format(
            PackedStrings.unpack(byteArrayOf(), 103),
            AppResources.string(R.string.app_name),
            AppResources.string(R.string.signing)
        )
        val tasks = viewModel.buildTasks()
        viewModel.setTasks(tasks)
        if (viewModel.remainingTasks().isEmpty())
            callback.accept(true)
        pendingCallback = callback
    }

    override fun observeData() {
        super.observeData()

        viewModel.totalAmount().observe(viewLifecycleOwner) {
            showTotal(it)
        }

        viewModel.currentName().observe(viewLifecycleOwner) {
            showCurrentName(it)
        }

        viewModel.listItems().observe(viewLifecycleOwner) {
            showItems(it)
        }

        viewModel.selectedAmount().observe(viewLifecycleOwner) {
            onSelectedAmountChanged(it)
        }

        viewModel.progress().observe(viewLifecycleOwner) {
            onProgressChanged(it)
        }
    }

    override fun initViews() {
        setupToolbar()
        setupRecycler()
        setupActionButton()
    }

    override fun startFirstStage(callback: ResultCallback<Boolean>) {
        loading = false
        doneCallback = callback
        val model = stepViewModel()
        val listener = itemSelectListener
        model.setRewardListener { result ->
            listener(result)
        }
        showItems(items)
        binding.statusText.text = AppResources.string(R.string.tap_to_select)
        EventTracker.trackPage(stepViewModel().source(), stepViewModel().taskInfo().title())
        viewModel.start()
    }

    override fun finishStage(callback: ResultCallback<Boolean>) {
        loading = false
        showResult()
        callback.accept(true)
    }

    override fun deliverResult(result: Boolean) {
        resultCallback?.accept(result)
    }


    override fun layoutId(): Int {
        return R.layout.fragment_ad_loader
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.attachedContext = context
        activity?.onBackPressedDispatcher?.addCallback(this) {
            // Back is ignored while the stage is being processed
            if (stepViewModel().stage() == Stage.PROCESSING) {
                return@addCallback
            }
            if (loading) {
                showExitDialog()
                return@addCallback
            }
            isEnabled = false
            activity?.onBackPressed()
            isEnabled = true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StateCache.getInstance().clear()
    }


    override fun onDestroyView() {
        StateCache.getInstance().clear()
        cancelAnimator(progressAnimator)
        colorAnimator?.let {
            cancelAnimator(it)
        }
        super.onDestroyView()
    }

    private fun cancelAnimator(animator: Animator) {
        animator.removeAllListeners()
        animator.cancel()
    }

    private fun setupToolbar() {
        val container = binding.titleBar.container
        ViewStyles.setBackgroundColorRes(container, android.R.color.transparent)
        val toolbar = binding.titleBar.toolbar
        toolbar.title = stepViewModel().taskInfo().title()
        toolbar.navigationIcon = ResourcesCompat.getDrawable(toolbar.resources, R.drawable.ic_back, null)
        toolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }
    }

    private fun setupRecycler() {
        val recyclerView = binding.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
    }

    private fun setupActionButton() {
        enableActionButton(false)
        binding.actionButton.onSafeClick {
            pendingCallback?.let { callback ->
                startProcessing(callback)
            }
        }
    }

    private fun showTotal(amount: Long) {
        val number = SizeFormatter.number(amount)
        val unit = SizeFormatter.unit(amount)
        val text = SpanFormatter.applySizeToParts(number + unit, arrayOf<String?>(unit), 21)
        binding.balanceText.text = text
    }

    private fun showCurrentName(name: String?) {
        binding.statusText.text = String.format(
            PackedStrings.unpack(byteArrayOf(), 40),
            AppResources.string(R.string.tap_to_select),
            name
        )
    }

    private fun onSelectedAmountChanged(amount: Long?) {
        enableActionButton(amount == null || amount != 0L)
        updateActionText()
    }

    private fun onProgressChanged(percent: Int) {
        animateProgress(percent)
        markCompletedSteps(percent)
        if (percent == 100) {
            checkStage(false)
        }
    }

    private fun animateProgress(percent: Int) {
        val header = binding.headerBackground
        val startColor = currentBackgroundColor(header)
        val endColor = ColorBlender.instance.blend(percent / 100.0f, startColor, -700887)
        if (colorAnimator == null) {
            colorAnimator = ValueAnimator.ofArgb(startColor, -13526796)
        }
        val animator = colorAnimator!!
        runAnimator(animator, startColor, endColor, 500L) { color ->
            header.setBackgroundColor(color)
        }
        val progressBar = binding.progressBar
        runAnimator(progressAnimator, progressBar.progress, percent, 500L) { value ->
            progressBar.progress = value
        }
    }

    private fun runAnimator(
        animator: ValueAnimator,
        from: Int,
        to: Int,
        duration: Long = 1000L,
        onUpdate: (Int) -> Unit
    ) {
        animator.duration = duration
        animator.setIntValues(from, to)
        animator.addUpdateListener {
            onUpdate(it.animatedValue as Int)
        }
        animator.start()
    }

    private fun currentBackgroundColor(view: View): Int {
        val background = view.background
        val fallback = ThemeColors.getPrimaryColor(view.context)
        return if (background is ColorDrawable) background.color else fallback
    }

    private fun updateActionText() {
        val label = AppResources.string(R.string.action_title)
        val value = viewModel.selectedAmount().value
        val amount = value ?: 0L
        var countText = ""
        val sizeText = if (amount != 0L) SizeFormatter.format(amount) else ""
        if (selectedCount > 0) {
            val builder = TextJoiner.start('(').append(selectedCount)
            countText = TextJoiner.closeWith(byteArrayOf(), 211, builder)
        }
        binding.actionButton.text = String.format(
            PackedStrings.unpack(byteArrayOf(), 11),
            label,
            sizeText,
            countText
        )
    }

    private fun enableActionButton(enabled: Boolean) {
        binding.actionButton.isEnabled = if (locked) false else enabled
    }

    private fun showEmptyResult() {
        stepViewModel().taskInfo().setMessage(
            AppResources.string(R.string.insufficient_balance)
        )
        val info = stepViewModel().taskInfo()
        val text = getString(R.string.empty_result_action)
        info.setAction(text)
    }

    private fun checkStage(fromProgress: Boolean) {
        val stage = stepViewModel().stage()
        if (stage < Stage.PROCESSING) {
            stepViewModel().checkAccess(context) { granted ->
                onAccessChecked(fromProgress, granted)
            }
        } else if (stepViewModel().stage() > Stage.PROCESSING && !fromProgress) {
            tryFinish()
        }
    }

    private fun onAccessChecked(fromProgress: Boolean, granted: Boolean) {
        if (!granted && !fromProgress) {
            stepViewModel().setStage(Stage.FINISHED)
        }
        tryFinish()
    }

    private fun notifyDone() {
        doneCallback?.accept(true)
    }

    private fun tryFinish() {
        val value = viewModel.progress().value
        if (value != null && value == 100 && stepViewModel().stage() == Stage.FINISHED) {
            notifyDone()
        }
    }

    private fun showItems(list: List<Any>) {
        if (binding.recyclerView.adapter == null)
            binding.recyclerView.adapter = adapter
        adapter.items = list
        adapter.notifyDataSetChanged()
    }

    // Steps below the reached percentage stop showing their progress
    private fun markCompletedSteps(percent: Int) {
        val done = (percent / 100.0 * items.size).toInt()
        for (index in 0 until done) {
            val step = items[index]
            step.running = false
            items[index] = step
        }
        showItems(items)
    }

    private fun runProcessing(callback: ResultCallback<Boolean>) {
        var skipped = 0
        viewModel.process { total, code, entry ->
            if (code != null && code == 105) {
                skipped++
            }
            analytics.d(
                PackedStrings.unpack(byteArrayOf(), 55) + total +
                    PackedStrings.unpack(byteArrayOf(), 189) + skipped
            )
            uiScope().launch(Dispatchers.Main) {
                if (total == null || total != 0) {
                    if (skipped < total!!) {
                        if (entry != null) {
                            binding.statusText.text = String.format(
                                PackedStrings.unpack(byteArrayOf(), 223),
                                AppResources.string(R.string.processing_prefix),
                                entry.label()
                            )
                        }
                    } else {
                        callback.accept(true)
                    }
                } else {
                    callback.accept(true)
                }
            }
        }
    }

    private fun startProcessing(callback: ResultCallback<Boolean>, automatic: Boolean = false) {
        navigator.stop()
        selectedCount = 0
        updateActionText()
        pendingCallback = null
        loading = false
        enableActionButton(false)
        locked = true
        runProcessing(callback)
        val action = if (automatic) PackedStrings.unpack(byteArrayOf(), 121)
        else StringCodec.decode(byteArrayOf(), 77)
        EventTracker.trackAction(action)
    }

    private fun showExitDialog() {
        showSummary()
        val dialog = exitDialog
        val fragmentManager = requireActivity().supportFragmentManager
        dialog.showForResult(fragmentManager, PackedStrings.unpack(byteArrayOf(), 68)).subscribeBy { which ->
            if (which == 0) {
                pendingCallback?.let { startProcessing(it) }
            }
        }
    }

    private fun showSummary() {
        val value = viewModel.selectedAmount().value
        val amount = value ?: 0L
        if (viewModel.processedAmount() == 0L) {
            showEmptyResult()
            return
        }
        val text = SizeFormatter.number(amount) + SizeFormatter.unit(amount)
        stepViewModel().taskInfo().setAction(PackedStrings.unpack(byteArrayOf(), 190))
        val info = stepViewModel().taskInfo()
        val message = if (MemberManager.instance().hasMembership()) {
            val builder = StringBuilder()
            TextJoiner.appendWith(byteArrayOf(), 225, builder, text)
            TextJoiner.finishWith(byteArrayOf(), 221, builder)
        } else {
            AppResources.string(R.string.result_default_message)
        }
        info.setMessage(message)
        EventTracker.trackResult(PackedStrings.unpack(byteArrayOf(), 147), text)
    }

    private fun showResult() {
        val value = viewModel.selectedAmount().value
        val amount = value ?: 0L
        if (viewModel.processedAmount() == 0L) {
            showEmptyResult()
            return
        }
        val text = SizeFormatter.number(amount) + SizeFormatter.unit(amount)
        stepViewModel().taskInfo().setAction(PackedStrings.unpack(byteArrayOf(), 235))
        val info = stepViewModel().taskInfo()
        val message = if (!MemberManager.instance().hasMembership() && !MemberManager.instance().hasTrial()) {
            AppResources.string(R.string.result_default_message)
        } else {
            String.format(AppResources.string(R.string.result_member_message), text)
        }
        info.setMessage(message)
        EventTracker.trackResult(StringCodec.decode(byteArrayOf(), 97), text)
    }

    private fun startNavigator() {
        navigator.start(
            { count ->
                selectedCount = count
                updateActionText()
            },
            {
                val callback = pendingCallback
                if (callback != null) {
                    val amount = viewModel.selectedAmount().value ?: 0L
                    if (amount > 0L) {
                        startProcessing(callback, true)
                    } else {
                        selectedCount = 0
                        updateActionText()
                    }
                }
            }
        )
    }

    data class StepItem(val title: String, var running: Boolean = true)

    companion object {
        @JvmField
        val TAG: String = StringCodec.decode(byteArrayOf(), 153)

        fun newInstance(callback: ResultCallback<Boolean>): AdLoaderFactory {
            val fragment = AdLoaderFactory()
            fragment.resultCallback = callback
            return fragment
        }
    }

}
