package com.lorbenix.ui

import android.graphics.Color
import android.os.Bundle
import android.widget.RelativeLayout
import android.widget.TextView
import app.base.ui2.ViewCacheActivity
import app.net.util.SpanStyler
import com.text.codec.StringDecoder

/**
 * Shows the policy text from string resources on a screen whose back area closes the activity. The
 * first occurrence of the highlight string is styled. The class is open for subclasses, and the
 * view-cache hooks are empty.
 */
open class PolicyActivity : ViewCacheActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setBackgroundDrawable(getDrawable(com.lorbenix.android.R.drawable.policy_window_background))
        setContentView(com.lorbenix.android.R.layout.activity_policy)
        // Tapping the back layout only finishes; no result is set for the caller.
        findViewById<RelativeLayout>(com.lorbenix.android.R.id.back_layout).setOnClickListener() {
            finish()
        }

        val policyTextView = findViewById<TextView>(com.lorbenix.android.R.id.policy_text)
        val text = getString(com.lorbenix.android.R.string.policy_content)
        val highlightText = getString(com.lorbenix.android.R.string.policy_highlight)
        // Only the first match of highlightText is styled, with 22, a decoded color and true
        // passed to SpanStyler.
        policyTextView.text = SpanStyler.applyStylesToFirstMatch(
            text, highlightText,
            22, Color.parseColor(StringDecoder.decode(byteArrayOf(), 20)), true
        )
    }

    override fun onReleaseContent() {
    }

    override fun clearViewCache() {
    }
}
