package com.fenmelin

import app.base.ui2.BaseFragment
import app.ui.fragment.FragmentHostActivity
import app.ui.info.Resource

/**
 * The launcher: hosts the info page, whose open action goes on to [MainTabActivity].
 */
class LauncherActivity : FragmentHostActivity() {
    override val pageConfig: BaseFragment by lazy { Resource.newInstance(true) }

    override fun setupContent() {}
}
