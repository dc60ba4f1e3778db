package com.ixneno.percent

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.SeekBar
import androidx.databinding.DataBindingUtil
import app.binding.component.impl.SystemBrightness
import app.ui.common.databinding.PercentSeekBinding
import com.lorbenix.android.R
import com.t.n.StringDecoder
import kotlin.math.roundToInt

class PercentSeekView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : LinearLayout(context, attributeSet) {

    companion object {
        // The seek bar starts at 0, which stands for this percentage.
        private const val progressOffset = 50
    }

    private val binding: PercentSeekBinding

    private var callback: (Int) -> Unit = {}

    private var percent: Int

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.es8, this, true
        )

        percent = (SystemBrightness.getSystemBrightness(context) * 100).roundToInt()
        binding.seekBar.progress = percent - progressOffset
        binding.percentText.text = StringDecoder.decode(byteArrayOf(), 158) + percent + '%'

        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    percent = progress + progressOffset
                    binding.percentText.text =
                        StringDecoder.decode(byteArrayOf(), 187) + percent + '%'
                    SystemBrightness.setTextScale(
                        binding.percentText,
                        (percent.toFloat() / 100)
                    )
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })

        binding.confirmButton.setOnClickListener { onConfirmClick(it) }
        binding.cancelButton.setOnClickListener { onCancelClick(it) }
    }

    fun setCallback(callback: (Int) -> Unit) {
        this.callback = callback
    }

    private fun onConfirmClick(view: View?) {
        callback.invoke(percent)
    }

    // Cancelling reports -1 instead of a percentage.
    private fun onCancelClick(view: View?) {
        callback.invoke(-1)
    }

    fun reset() {
    }
}
