package com.dalbero.screens

import android.os.Bundle
import android.text.Html
import androidx.lifecycle.ViewModelProvider
import app.actions.FragmentNavigator
import app.actions.StatusBarUtils
import app.ads.startup.onClick
import app.databinding.layouts2.bindings.LayoutBinding2 as AppContainer
import app.net.util.ThemeColors
import app.net.util.FileUtil
import app.router.RouteNavigator
import app.session.store.SessionManager
import app.session.viewmodel.DetailViewModel
import app.text.StringCipher
import app.ui.base3.BindingActivity
import com.lorbenix.android.R
import com.t.n.StringDecoder

class DetailActivity : BindingActivity<AppContainer, DetailViewModel>() {
    companion object {
        @JvmField
        val KEY: String = StringDecoder.decode(byteArrayOf(), 16)
        @JvmField
        val ALT_KEY: String = StringCipher.decode(byteArrayOf(), 222)
    }

    override fun handleBundle(savedInstanceState: Bundle?) {
        StatusBarUtils.setBarColors(window, ThemeColors.getPrimaryColor(this))
    }

    override fun loadData() {
        FragmentNavigator.navigateTo(this.supportFragmentManager, StringCipher.decode(byteArrayOf(), 146), binding.fragmentContainer.id)
        binding.actionButton.onClick {
            RouteNavigator.getInstance().build(StringDecoder.decode(byteArrayOf(), 133)).navigation()
            SessionManager.clearPreferences()
            finish()
        }
        binding.closeButton.onClick {
            finish()
        }
        val intExtra: Int = intent.getIntExtra(StringCipher.decode(byteArrayOf(), 187), 0)
        val longExtra: Long = intent.getLongExtra(StringCipher.decode(byteArrayOf(), 146), 0L)
        if (intExtra > 0 && longExtra > 0) {
            binding.messageText.text =
                Html.fromHtml(
                    getString(R.string.tfb, intExtra, FileUtil.formatSizeAlt(longExtra) + FileUtil.getSizeUnit(longExtra))
                )
        } else {
            binding.messageText.text = getString(R.string.gmm)
        }
    }

    override fun createViewModel(): DetailViewModel {
        return ViewModelProvider(this).get(DetailViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.f9u
    }

    override fun prepare() {
    }
}
