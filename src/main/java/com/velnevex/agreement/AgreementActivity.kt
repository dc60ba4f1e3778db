package com.velnevex.agreement

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import app.analytics.Tracker
import app.network.util.SafPermission
import app.decode.Base64Decryptor
import app.base.ui2.ViewCacheActivity
import app.ui.view.drawable.RoundRectDrawable
import com.lorbenix.ui.PolicyActivity
import com.lorbenix.android.R
import com.t.n.StringDecoder
import eglContext.EglCore.CacheStore.DimenCalculator

open class AgreementActivity : ViewCacheActivity() {
    private var extraData = ""

    private val backgroundLazy = lazy {
        RoundRectDrawable(this, Color.WHITE).apply {
            cornerRadius = DimenCalculator.dpToPx(this@AgreementActivity, 12).toFloat()
        }
    }

    override fun clearViewCache() {}

    override fun onReleaseContent() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window?.setBackgroundDrawable(getBackgroundDrawable())

        setContentView(R.layout.yyj)

        extraData = intent.getStringExtra(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 200))!!
        Tracker.INSTANCE.trackEvent(extraData)

        findViewById<TextView>(R.id.shs).setOnClickListener { v ->
            openNextScreen(v)
        }

        val allText = application.resources.getString(R.string.wj_)
        val highlightedText = application.resources.getString(R.string.qpa)
        val startIdx = allText.indexOf(highlightedText)
        val spannable = SpannableString(allText)
        // Colour the highlighted part inside the full text (a hidden colour, "" here, leaves it plain)
        val highlightColor = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 155)
        if (startIdx != -1 && highlightColor.isNotEmpty()) {
            spannable.setSpan(
                ForegroundColorSpan(Color.parseColor(highlightColor)),
                startIdx,
                startIdx + highlightedText.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        findViewById<TextView>(R.id.hiu).text = spannable

        findViewById<RelativeLayout>(R.id.lux).setOnClickListener { v ->
            dismissAndReport()
        }

        findViewById<ImageView>(R.id.zci).setOnClickListener { v ->
            dismissAndReport()
        }
    }

    private fun openNextScreen(v: View) {
        SafPermission.launchTreePicker(this)
        startActivity(Intent(this, PolicyActivity::class.java))
    }
    fun dismissAndReport() {
        finish()
        val screenDimm = StringDecoder.decode(byteArrayOf(), 20)
        Tracker.INSTANCE.trackScreen(screenDimm)
        SafPermission.handleResult(this, null, false)
    }

    open fun getBackgroundDrawable(): Drawable = backgroundLazy.value


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            Activity.RESULT_OK -> {
                SafPermission.handleResult(this, data, true)
                Tracker.INSTANCE.trackScreen(StringDecoder.decode(byteArrayOf(), 250))
            }
            Activity.RESULT_CANCELED -> {
                SafPermission.handleResult(this, data, false)
                Tracker.INSTANCE.trackScreen(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 178))
            }
        }
        finish()
    }
}
