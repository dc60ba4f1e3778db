package com.dalbero.ucn

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import app.base.ui2.ViewCacheActivity
import app.network.util.DensityUtil
import app.ui.lottie.LottieOverlay
import com.lorbenix.android.R
import com.t.n.StringDecoder

open class SplashActivity : ViewCacheActivity() {
    private val presenter by lazy { LottieOverlay() }

    private var pendingTarget: String = ""

    private var animatedView: View? = null

    fun finishSplash(){
        finish()
    }

    fun initialize() {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window
        setContentView(R.layout.ooc)
        pendingTarget = intent.getStringExtra(StringDecoder.decode(byteArrayOf(), 198))!!
        val appNameTxt: TextView = findViewById(R.id.lqh)
        val appName = resources.getText(R.string.app_name)
        appNameTxt.text = StringDecoder.decode(byteArrayOf(), 249) + appName + StringDecoder.decode(byteArrayOf(), 79)
        val button: ConstraintLayout = findViewById(R.id.lux)
        button.setOnClickListener {
            finishSplash()
        }
        findViewById<ImageView>(R.id.zci).setOnClickListener { finishSplash() }
        val optionsRow: ConstraintLayout = findViewById(R.id.lux)
        val secondButton: LinearLayout = findViewById(R.id.shs)
        // The overlay is positioned against the anchor, so it waits for a finished layout pass
        if (!ViewCompat.isLaidOut(secondButton) || secondButton.isLayoutRequested) {
            secondButton.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    btn: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    btn.removeOnLayoutChangeListener(this)
                    presenter.removeFromParent(animatedView)
                    animatedView = presenter.addOverlay(
                        container = optionsRow,
                        targetView = secondButton,
                        xOffset = DensityUtil.dpToPx(-50f),
                        yOffset = DensityUtil.dpToPx(5f),
                        animationSizeDp = 100f
                    )
                }
            })
        } else {
            presenter.removeFromParent(animatedView)
            animatedView = presenter.addOverlay(
                container = optionsRow,
                targetView = secondButton,
                xOffset = DensityUtil.dpToPx(-50f),
                yOffset = DensityUtil.dpToPx(5f),
                animationSizeDp = 100f
            )
        }
    }

    override fun clearViewCache() {
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.removeFromParent(animatedView)
        animatedView = null
    }
}
