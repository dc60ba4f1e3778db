package com.velnevex.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import app.container.AppUtils
import app.base.ui.databinding.CardBinding
import app.decode.Base64Decryptor
import com.lorbenix.android.R

class DaysEventView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    companion object {
        const val ACTION_CLEAR = 0
        const val ACTION_CONFIRM = 1
    }

    private val binding: CardBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_days_event,
            this,
            true
        )

    private var clickListener: (action: Int) -> Unit = {}

    init {
        binding.clearButton.setOnClickListener(::onClearClicked)
        binding.visible.setOnClickListener(::onConfirmClicked)
    }

    // region State Accessors

    val daysEventName: String
        get() = binding.input.text.toString()

    fun clearInput() {
        binding.input.setText("")
    }

    // endregion

    // region Click Handling

    fun setClickEvent(listener: (action: Int) -> Unit) {
        clickListener = listener
    }

    private fun onClearClicked(view: View) {
        clickListener(ACTION_CLEAR)
    }

    private fun onConfirmClicked(view: View) {
        if (binding.input.text.toString().isBlank()) {
            AppUtils.showToast(
                Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 146)
            )
            return
        }

        clickListener(ACTION_CONFIRM)
    }

    // endregion
}
