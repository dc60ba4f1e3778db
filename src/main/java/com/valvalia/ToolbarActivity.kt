/*
 * Sets up a screen with transparent system bars and a toolbar whose navigation button acts as
 * back. Both setTitle overloads update the window title and the toolbar title.
 */
package com.valvalia

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.ui.binding2.ActivityToolbarBinding
import app.actions.StatusBarUtils
import com.lorbenix.android.R

class ToolbarActivity : BaseActivity() {

    private lateinit var binding: ActivityToolbarBinding

    /**
     * The binding is assigned in setupWindow, so this must not be called before that.
     */
    override fun getContainerId(): Int = binding.container.id

    override fun setupWindow(savedInstanceState: Bundle?) {
        // The binding must be assigned before any other step here, because the later steps read
        // it.
        binding = DataBindingUtil.setContentView(this, R.layout.nbt)

        val window = window
        StatusBarUtils.setTransparentBars(window)

        binding.toolbarLayout.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    override fun setTitle(title: CharSequence?) {
        super.setTitle(title)
        binding.toolbarLayout.toolbar.title = title
    }

    override fun setTitle(titleId: Int) {
        super.setTitle(titleId)
        binding.toolbarLayout.toolbar.setTitle(titleId)
    }
}
