/*
 * Shows a list of RankedItem rows and tracks a percentage of progress while a rotating animation
 * runs. setupContent asks ProgressViewModel to re-emit its current list, and the list observer
 * hands those rows to the adapter and, when the current item is a BannerAdSheet, to that item.
 * Tapping the start view of an unscored row passes a copy of the list and the tapped position to
 * startProgress. The progress observer updates the percent text. Once the value reaches 100, it
 * marks the screen finished, cancels the animation and reports true to onDone. Cache state from
 * CacheManager toggles the view model's busy flag.
 */
package app.timer.progress.viewmodel

import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import app.ads.ui.holder.ScoreAdapter
import app.analytics.events.ActivityHost as AnalyticsEvents
import app.cache.clean.BannerAdSheet
import app.cache.state.CacheManager
import app.cache.state.CacheStatus
import app.config.network.RankedItem
import app.databinding2.ProgressListBinding
import app.decode.Base64Decryptor
import app.download.model.Acceptor
import app.lottie.player.AnimationViewModel
import app.lottie.player.ViewModelFactory
import app.network.parser.Logger2
import com.drakeet.multitype.MultiTypeAdapter as ItemAdapter
import app.ui.base.AnimationStepBase
import app.ui.base2.BaseRecyclerAdapter

import com.lorbenix.android.R
import com.t.n.StringDecoder

import eglContext.ui.view.ViewColors

class ProgressListFragment : AnimationStepBase<ProgressListBinding,AnimationViewModel>() {

    companion object {
        @JvmField
        val TAG: String = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(),0xc8)

        /**
         * onDone is set only through this factory, so a fragment built any other way keeps it null
         * and cancelAnimation's callback does nothing.
         */
        fun newInstance(done: Acceptor<Boolean>) : ProgressListFragment = ProgressListFragment().also { it.onDone = done }
    }

    private var onDone: Acceptor<Boolean>? = null
    private var pendingStart = false
    private var scoreAdapter: ScoreAdapter? = null
    /**
     * Becomes true only when a progress value of 100 or more arrives, and nothing resets it.
     */
    private var finished = false

    /**
     * Scoped to this fragment through ViewModelProvider(this), unlike viewModel, which
     * createViewModel takes from the activity.
     */
    private val progressViewModel: ProgressViewModel by lazy {
        ViewModelProvider(this)[ProgressViewModel::class.java]
    }

    /**
     * Built on first access, and scoreAdapter is assigned as a side effect, so scoreAdapter stays
     * null until the first showItems call.
     */
    private val itemAdapter: ItemAdapter by lazy {
        ItemAdapter().apply {
            scoreAdapter = ScoreAdapter().also { it.clickListener = itemClickListener }
            register(RankedItem::class, scoreAdapter!!)
        }
    }

    /**
     * itemAdapter is lazy, so this listener is already initialised by the time ScoreAdapter
     * receives it.
     */
    private val itemClickListener = object : BaseRecyclerAdapter.OnItemClickListener<RankedItem> {
        override fun onItemClick(view: View, position: Int, entity: RankedItem) {
            if (view.id == R.id.vlc) {
                // only items without a score yet can be started
                if (entity.score >= 0) return
                // When the view model refuses to start, the user gets a short toast and the tap is
                // dropped.
                if (!progressViewModel.canStart()) {
                    Toast.makeText(
                        requireContext(),
                        Base64Decryptor.decodeBase64Decrypt(byteArrayOf(),0x29),
                        Toast.LENGTH_SHORT
                    ).show()
                    return
                }
                // If the list is null the tap does nothing. Otherwise a mutable copy is handed
                // over so the LiveData's own list is not modified.
                progressViewModel.listLiveData.value?.let { list ->
                    startPlayback(list.toMutableList(), position)
                }
            }
        }
    }

    private fun cancelAnimation() {
        binding.animationView.animation.cancel()
        onDone?.accept(true)
    }

    private fun createRotateAnimation(): RotateAnimation {
        // Pivots at 0.5 of the view's own width and height, which is its centre, turning 0 to 360
        // degrees every 2000 ms. A repeat count of -1 means it spins until cancelled.
        return RotateAnimation(0f, 360f, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f).apply {
            duration = 2000
            repeatCount = -1
            fillAfter = true
            startOffset = 0
        }
    }

    private fun showItems(list: List<RankedItem>?) {
        if (binding.recyclerView.adapter == null) {
            binding.recyclerView.adapter = itemAdapter
        }
        // A null list is shown as an empty one. notifyDataSetChanged rebinds every row, because no
        // diff is computed.
        itemAdapter.items = list ?: emptyList()
        itemAdapter.notifyDataSetChanged()
    }

    private fun prepareDownload(context: Context) {
        // The callback switches the screen to its finished state once the view model reports the
        // download is in place.
        viewModel.ensureDownloaded(context) {
            showFinishedState()
        }
    }

    private fun showFinishedState() {
        binding.statusText.text = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(),0xb3)
        binding.loadingView.visibility = View.GONE
    }

    private fun startPlayback(initial: MutableList<RankedItem>, position: Int) {
        // The listener mirrors the animation's start and end into the view model's animating flag.
        binding.animationView.animation = createRotateAnimation().apply {
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                    progressViewModel.setAnimating(true)
                }

                override fun onAnimationEnd(animation: Animation) {
                    progressViewModel.setAnimating(false)
                }

                override fun onAnimationRepeat(animation: Animation) {}
            })
        }
        progressViewModel.startProgress(initial, position)
    }

    private fun showLoading() {
        if (binding.loadingView.visibility != View.VISIBLE) {
            binding.loadingView.visibility = View.VISIBLE
        }
    }

    private fun startRatingAnimation() {
        binding.animationView.animation = createRotateAnimation().apply {
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                    progressViewModel.setAnimating(true)
                }

                override fun onAnimationEnd(animation: Animation) {
                    progressViewModel.setAnimating(false)
                }

                override fun onAnimationRepeat(animation: Animation) {}
            })
        }
        AnalyticsEvents.sendRating()
        // Re-submitting the current list makes listLiveData emit again, which redraws the rows
        // through the observer in observeViewModel.
        progressViewModel.updateList(progressViewModel.currentList)
    }

    override fun prepareEnter(done: Acceptor<Boolean>) {
        AnalyticsEvents.queueFilter(viewModel.selectedKey, viewModel.getCurrentItemInfo().title)
    }

    /**
     * Exit completes at once: done receives true right after the refund event is sent.
     */
    override fun prepareExit(done: Acceptor<Boolean>) {
        binding.animationView.animation = createRotateAnimation().apply {
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                    progressViewModel.setAnimating(true)
                }

                override fun onAnimationEnd(animation: Animation) {
                    progressViewModel.setAnimating(false)
                }

                override fun onAnimationRepeat(animation: Animation) {}
            })
        }
        AnalyticsEvents.flushRefund(viewModel.selectedKey, viewModel.getCurrentItemInfo().title)
        done.accept(true)
    }

    override fun setupToolbar() {
        ViewColors.setBackgroundColorRes(binding.toolbarInclude.toolbarLayout, android.R.color.transparent)
        val toolbar = binding.toolbarInclude.toolbar
        toolbar.title = viewModel.getCurrentItemInfo().title
        toolbar.navigationIcon = null
        // Without a layout manager the RecyclerView lays out no rows, so the list needs this to be
        // visible.
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.recyclerView.context)
    }

    override fun onVisibilityChanged(visible: Boolean) {
    }

    override fun observeViewModel() {
        super.observeViewModel()
        CacheManager.getInstance().cacheState.observe(viewLifecycleOwner) { item ->
            Logger2.logError(StringDecoder.decode(byteArrayOf(),0x99), StringDecoder.decode(byteArrayOf(),0x66) + item)
            // Any cache state other than IDLE marks the progress view model as busy.
            progressViewModel.setBusy(item.state_ != CacheStatus.IDLE)
        }
        progressViewModel.listLiveData.observe(viewLifecycleOwner) { dataList ->
            viewModel.requireCurrentItem().let { item ->
                if (item is BannerAdSheet) {
                    // The current item keeps a reference to the same rows the adapter displays.
                    item.entries = dataList
                }
            }
            showItems(dataList)
        }
        progressViewModel.progressLiveData.observe(viewLifecycleOwner) { value ->
            binding.percentText.text = "$value%"
            if (value >= 100) {
                finished = true
                AnalyticsEvents.sendReview()
                cancelAnimation()
            }
            else {
                binding.statusText.text = StringDecoder.decode(byteArrayOf(),0x85)
            }
        }
    }

    override fun setupContent(done: Acceptor<Boolean>) {
        progressViewModel.updateList(progressViewModel.currentList)
    }

    override fun getLayoutId(): Int = R.layout.z9w

    override fun createViewModel(): AnimationViewModel {
        // Taken from the activity's ViewModelStore with ViewModelFactory, so fragments of the same
        // activity share one AnimationViewModel.
        return ViewModelProvider(requireActivity(), ViewModelFactory())[AnimationViewModel::class.java]
    }

    override fun onDestroyed() {
    }
}
