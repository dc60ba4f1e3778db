package app.cart.ui

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import app.analytics.events.ActivityHost as AnalyticsEvents
import app.base.ui2.BindingFragment
import app.binding.component.core.feature.ledger.main.records.impl.Options as RecordRepository
import app.databinding2.AmountEntryBinding
import app.model.values.CodeLabel
import app.model.values.TransactionRecord
import app.text.codec.TextDecoder
import app.ui.report.adapter.AppContainer
import app.util.showToast
import com.lorbenix.android.R
import com.text.decode.StringDecoder
import java.math.BigDecimal

/**
 * 金额录入 Fragment。
 * 顶部选分类，输入金额后保存一条记录并关闭页面。
 */
class AmountEntryFragment : BindingFragment<AmountEntryBinding>() {

    private val adapter by lazy { AppContainer() }
    private var cLabel = ""

    override fun createBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): AmountEntryBinding = AmountEntryBinding.inflate(inflater, container, false)

    override fun onBindingBound() {
        setupToolbar()
        setupListeners()
    }

    override fun clearViewCache() {}

    // ---- 工具栏 ----
    private fun setupToolbar() {
        with(binding.toolbar) {
            setTitle(
                StringDecoder.decode(byteArrayOf(), 179),
                R.color.dh0
            )
            setBackColor(R.color.dh0)
            setBackgroundColorRes(R.color.w6v)
            setClickActions({ requireActivity().finish() })
        }

        requestFocus()
        RecordRepository.attachSeparatorFilter(binding.amountInput)

        binding.recyclerView.layoutManager = GridLayoutManager(context, 4)
        binding.recyclerView.adapter = adapter
        adapter.setItems(RecordRepository.iconItems2)
        RecordRepository.iconItems2[0].let {
            cLabel = it.text
            bindLabel(it)
        }
    }

    private fun requestFocus() {
        binding.inputPanel.requestFocus()
        (requireContext().getSystemService(StringDecoder.decode(byteArrayOf(), 11))
                as? InputMethodManager)?.showSoftInput(binding.inputPanel, 0)
    }

    // ---- 监听器 ----
    private fun setupListeners() {
        // 键盘弹起时按键盘高度调整 inputPanel 的底部 margin
        activity?.window?.let { win ->
            binding.amountInput.viewTreeObserver.addOnGlobalLayoutListener {
                val rect = Rect()
                win.decorView.getWindowVisibleDisplayFrame(rect)
                val kb = win.decorView.rootView.height - rect.bottom
                // set only on a change: setting the parameters lays the page out again, which calls back here
                val params = binding.inputPanel.layoutParams as ConstraintLayout.LayoutParams
                if (params.bottomMargin != kb) binding.inputPanel.layoutParams = params.apply { bottomMargin = kb }
            }
        }

        adapter.setOnItemClickListener { _, _, position ->
            (adapter.getItems()[position] as CodeLabel).also { label ->
                cLabel = label.text
                bindLabel(label)
            }
        }

        binding.confirmButton.setOnClickListener {
            val text = binding.amountInput.text.toString()
            if (text.isEmpty()) { showError(); return@setOnClickListener }
            try {
                val d = BigDecimal(text.toDouble()).setScale(1, BigDecimal.ROUND_HALF_UP)
                RecordRepository.addRecord(
                    TransactionRecord(
                        reference = cLabel,
                        amount = d,
                        timestamp = System.currentTimeMillis(),
                        currency = RecordRepository.formatNow(TextDecoder.decode(byteArrayOf(), 129)),
                        status = RecordRepository.formatNow(TextDecoder.decode(byteArrayOf(), 4)),
                        note = RecordRepository.todayParts()[0],
                        memo = RecordRepository.todayParts()[1]
                    )
                )
                AnalyticsEvents.queueExport(StringDecoder.decode(byteArrayOf(), 232))
                requireActivity().finish()
            } catch (e: Exception) {
                showError()
            }
        }
    }

    // ---- 绑定标签 ----
    private fun bindLabel(item: CodeLabel) {
        binding.labelView.text = cLabel
        binding.iconView.setImageResource(item.code)
    }

    private fun showError() {
        binding.amountInput.setText("")
        showToast(TextDecoder.decode(byteArrayOf(), 46))
    }
}
