package app.summary.ui

import android.view.View
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import app.analytics.events.ActivityHost as AnalyticsEvents
import app.cipher.StringCipher
import app.databinding2.SummaryBinding
import app.files.TextBuilders
import app.lottie.player.AnimationViewModel
import app.lottie.player.ViewModelFactory
import app.net.util.FileUtil
import app.popup.AppConfig
import app.ui.base3.BindingFragment
import app.ui.lottie.LottieOverlay
import app.ui.text.spans.DisplayHelper
import app.ui.text.spans.ResourceHelper
import com.lorbenix.android.R
import com.t.n.StringDecoder
import kotlin.math.roundToInt
import kotlin.math.roundToLong

class SummaryFragment : BindingFragment<SummaryBinding, AnimationViewModel>() {
    override fun getLayoutId(): Int = R.layout.paw

    private var rootView: View? = null

    // Each Fragment gets its own LottieOverlay
    private val sharedState by lazy { LottieOverlay() }
    // ----------------------------------------------------------------------
    // --------- 1️⃣  VALUES RECEIVED FROM THE ACTIVITY --------------
    // ----------------------------------------------------------------------
    override fun createViewModel(): AnimationViewModel {
        return ViewModelProvider(
            requireActivity(), ViewModelFactory()
        ).get(AnimationViewModel::class.java)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // --------------- Fully remove the lottie layer for this Fragment ---------------
        sharedState.removeFromParent(rootView)
    }

    override fun initViews() {

        // The total is passed to CountdownViewModel
        val maxTotalParsed = viewModel.getSummaryData().getTotal().toString().toLong()
        viewModel2.setDiv(
            maxTotalParsed

        )
        viewModel2.timeLiveData.observe(this) { newTotal ->
            // `newTotal` is the value emitted by the CountdownViewModel
            updateTotalText(newTotal)
        }
    }

    private val viewModel2: CountdownViewModel by lazy {
        ViewModelProvider(this).get(CountdownViewModel::class.java)
    }

    /** Called when the ViewModel reports a new `runningTotalBytes`. */
    private fun updateTotalText(newTotalBytes: Long) {

        val sizeStr = FileUtil.formatSizeAlt(newTotalBytes)
        val unitStr = FileUtil.getSizeUnit(newTotalBytes)
        binding.totalText.text = String.format(getString(R.string.qwi), sizeStr, unitStr)
    }

    override fun loadData() {
        AnalyticsEvents.sendSkip()
        val argsBytes: CharSequence =
            viewModel.getSummaryData().getTitle()
        var titleText = ResourceHelper.getString2(R.string.v17)
        if (StringDecoder.decode(byteArrayOf(), 141) != argsBytes) {
            titleText = TextBuilders.appendDecoded(byteArrayOf(), 137, StringBuilder().append(argsBytes))
        }
        binding.titleText.text = titleText
        setAmountText(viewModel2.divisor)
        setRandomAmountText(viewModel2.divisor)
        bindStatusLabels()
        bindLevelText()

        if (AppConfig.AppSettings.getInstance().isTopicEnabled()) {
            showTopicCard()
        }
    }

    fun initListeners() {}

    private fun setAmountText(total: Long) {
        val sizeStr = FileUtil.formatSizeAlt(total)
        val unitStr = FileUtil.getSizeUnit(total)
        binding.amountText.text = TextBuilders.newBuilderTwo(sizeStr, unitStr)
            .append(StringDecoder.decode(byteArrayOf(), 218)).toString()
    }

    /** Shows the topic card */
    private fun showTopicCard() {
        // Make the whole card visible
        binding.topLayout.visibility = View.VISIBLE

        // `getTopicIds()` returns a List<Int> (the IDs of all topics)
        val allTopicIds = viewModel.getTopics().getTopicIds()

        // First integer (index 0) is the first topic’s ID, or null if the list is missing or empty
        val topId = allTopicIds?.getOrNull(0)

        // Human‑readable name when an ID exists, otherwise null

        val topName =
            topId?.let { viewModel.getTopics().getTopicName(it) }

        binding.topicView.text = topName
        binding.topicView.setOnClickListener { v ->
            onTopicClick(topId)
        }

        // -------------------------------------------------------------------
        // Add the lottie overlay once the topic view is laid out
        // -------------------------------------------------------------------

        // 2️⃣  WAIT FOR THE TOPIC VIEW TO BE LAID OUT
        val targetView = binding.topicView
        if (!ViewCompat.isLaidOut(targetView) || targetView.isLayoutRequested) {
            targetView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    l: Int,
                    t: Int,
                    r: Int,
                    b: Int,
                    oldL: Int,
                    oldT: Int,
                    oldR: Int,
                    oldB: Int
                ) {
                    v.removeOnLayoutChangeListener(this)
                    sharedState.removeFromParent(rootView)
                    rootView = sharedState.addOverlay(
                        binding.topLayout,
                        binding.bottomLayout,
                        20,
                        DisplayHelper.dpToPx(-30f),
                        100f,
                    )
                }
            })
        } else {
            // Target is already laid out → add the overlay now
            sharedState.removeFromParent(rootView)
            rootView = sharedState.addOverlay(
                binding.topLayout,
                binding.bottomLayout,
                20,
                DisplayHelper.dpToPx(-30f),
                100f,
            )
        }
    }

    // -----------------------------------------------------------------
    // Hook – called when the user taps the topic card
    // -----------------------------------------------------------------
    private fun onTopicClick(topicId: Int?) {
        if (topicId == 19) {
            AnalyticsEvents.sendSessionStart()
        }
        topicId?.let {
            AppConfig.AppSettings.getInstance().openTopic(requireContext(), it)
        }
    }

    // =====================================================================
// 2️⃣ Random amount – between a fifth and a quarter of the total
// =====================================================================
    private fun setRandomAmountText(total: Long) {

        val randomTier = total / (Math.random() + 4)

        // Format for display
        val sizeStr = FileUtil.formatSizeAlt(randomTier.roundToLong())
        val unitStr = FileUtil.getSizeUnit(randomTier.roundToLong())

        // Show the result
        binding.randomAmountText.text = TextBuilders.newBuilderTwo(sizeStr, unitStr)
            .append(StringCipher.decode(byteArrayOf(), 55)).toString()
    }

    // =====================================================================
    // 3️⃣ Status labels
    // =====================================================================
    private fun bindStatusLabels() {

        val t1 = viewModel2.firstLabel
        val t2 = viewModel2.secondLabel
        val t3 = viewModel2.thirdLabel
        binding.totalLabelText.text = String.format(getString(R.string.tvn), t1)
        binding.levelDescText.text = String.format(getString(R.string.np_), t2)
        binding.statusText.text = String.format(getString(R.string.tnw), t3)
    }

    private fun formatLevelFromBytes(bytes: Long): String {

        val levelString = when (bytes) {
            // 0 <= bytes <= 8 388 608  → 0 … 10
            in 0..8_388_608L -> (
                bytes.toFloat() / 8_388_608 * 10 + 0
            ).roundToInt().toString()

            // 8 388 609 <= bytes <= 33 554 432 → 10 … 20
            in 8_388_609..33_554_432L -> (
                (bytes - 8_388_608).toFloat() /
                        8_388_608 /
                        3 * 10f + 10f
            ).roundToInt().toString()

            // 33 554 433 <= bytes <= 83 886 080 → 20 … 30
            in 33_554_433..83_886_080L -> (
                (bytes - 33_554_432).toFloat() /
                        8_388_608 /
                        6 * 10 + 20
            ).roundToInt().toString()

            // 83 886 081 <= bytes <= 167 772 160 → 30 … 40
            in 83_886_081..167_772_160L -> (
                (bytes - 83_886_080).toFloat() /
                        8_388_608 / 10f * 10f + 30
            ).roundToInt().toString()

            // 167 772 161 <= bytes <= 419 430 400 → 40 … 50
            in 167_772_161..419_430_400L -> (
                (bytes - 167_772_160).toFloat() /
                        8_388_608 / 30 * 10 + 40
            ).roundToInt().toString()

            // 419 430 401 <= bytes <= 838 860 800 → 50 … 70
            in 419_430_401..838_860_800L -> (
                (bytes - 419_430_400).toFloat() /
                        8_388_608 / 25 * 10 + 50
            ).roundToInt().toString()

            // 838 860 801 <= bytes <= 1 677 721 600 → 70 … 85
            in 838_860_801..1_677_721_600L -> (
                (bytes - 838_860_800).toFloat() /
                        8_388_608 / 100 * 15 + 70
            ).roundToInt().toString()

            // 1 677 721 601 <= bytes <= 4 194 304 000 → 85 … 98
            in 1_677_721_601..4_194_304_000L -> (
                (bytes - 1_677_721_600).toFloat() /
                        8_388_608 / 300 *
                        13 + 85
            ).roundToInt().toString()

            else -> StringDecoder.decode(byteArrayOf(), 238)
        }

        return levelString
    }

    private fun bindLevelText() {
        val lvlStr = formatLevelFromBytes(viewModel2.divisor)
        binding.levelText.text = String.format(getString(R.string.r28), lvlStr)
    }
}
