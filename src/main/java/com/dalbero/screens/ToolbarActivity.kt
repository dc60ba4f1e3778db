package com.dalbero.screens

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.binding.layout.views.ToolbarBindingBase
import app.ui.click.BackPressListener
import com.lorbenix.android.R
import com.obbemex.host.FragmentHostActivity

class ToolbarActivity : FragmentHostActivity() {
    lateinit var binding: ToolbarBindingBase

    companion object {
        const val DEFAULT_FLAGS = 0
    }

    override val containerId: Int get() {
        return binding.frameContainer.id
    }

    override fun setupView(savedInstanceState: Bundle?) {
        binding = DataBindingUtil.setContentView(this, R.layout.nbt)
        binding.toolbar.setNavigationOnClickListener(
            BackPressListener(this)
        )
    }

    override fun setTitle(title: CharSequence) {
        super.setTitle(title)
        binding.toolbar.setTitle(title)
    }

    override fun setTitle(titleId: Int) {
        super.setTitle(titleId)
        binding.toolbar.setTitle(titleId)
    }
}
