/*
 * Opens a screen that reads a string argument from its launching intent, logs it through
 * TokenStore under a decoded tag, and puts a ListFragment built from that argument into the
 * window's content view. start() builds the launching intent, and onNewIntent re-runs the same
 * setup.
 */
package com.beldevio

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.feature.list.ListFragment
import app.sdk.ui.dialog.BaseActivity
import app.share.settings.TokenStore
import app.network.util.FragmentSwitcher
import app.text.build.util.StringAppender
import app.text.decode.core.impl.StringDecoder as DecodeStringDecoder
import com.text.codec.StringDecoder

class DetailActivity : BaseActivity() {

    companion object {
        @JvmField
        val EXTRA_ARG = DecodeStringDecoder.decode(byteArrayOf(), 158)

        fun start(context: Context, arg: String) {
            val intent = Intent(context, DetailActivity::class.java)
            // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from an
            // Application context rather than from another activity.
            if (context is Application) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtra(DecodeStringDecoder.decode(byteArrayOf(), 20), arg)
            context.startActivity(intent)
        }
    }

    override fun onPrepare() {}

    override fun onSetupContent(savedInstanceState: Bundle?) {
        // A missing intent or extra falls back to an empty string, so the log call and the
        // fragment always receive a non-null argument.
        val arg = intent?.getStringExtra(StringDecoder.decode(byteArrayOf(), 65)) ?: ""
        TokenStore.let { tons ->
            val tag = DecodeStringDecoder.decode(byteArrayOf(), 177)
            val msg = StringAppender.appendDecoded(byteArrayOf(), 73, StringBuilder(), arg)
            tons.json(tag, msg)
        }
        FragmentSwitcher.addFragment(supportFragmentManager, ListFragment.newInstance(StringDecoder.decode(byteArrayOf(), 164), arg), android.R.id.content)
    }

    override fun onReset() {}

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // The setup reads the activity's `intent` property, which super.onNewIntent does not
        // replace, and it hands FragmentSwitcher another new ListFragment on each call.
        onSetupContent(null)
    }

    override fun onRelease() {}

}
