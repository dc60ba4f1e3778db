/*
 * Runs one full-screen ad load for a request keyed by its URL text and reports the outcome to a
 * callback supplied by the caller. The companion's start stores the callback in a static map under
 * that URL, launches this activity with the parameters and a request counter, and schedules a
 * five-second message that drops the callback if no activity claims it. On startup, startLoad
 * takes the callback out of the map, cancels that message, and asks AdManager to load into the
 * layout's container, routing results through deliverResult and handleResult. When the activity is
 * destroyed, onDestroy hands the claimed callback a final result: either the one that handleResult
 * stored or a cancellation.
 */
package com.ixneno.qfsoq

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.Parcelable
import android.view.View
import app.ad.view.AdViewHolder as FullNativeRender
import androidx.lifecycle.ViewModelProvider
import app.ads.host.ViewGroupHost
import app.decode.Base64Decryptor
import app.actions.DebugLog
import app.download.model.Acceptor
import app.fetch.request.FetchRequest
import app.fetch.request.FlowState
import app.files.TextBuilders
import app.logging.Logger2
import app.network.util.Resource
import app.network.util.SystemBarUtils
import app.sdk.dialog.ApiException
import app.sync.state.TaggedValue
import app.ui.binding3.BindingActivity
import app.ui.binding4.ActivityHost
import ads.tracking.bridge.AdManager
import com.lorbenix.android.R
import com.t.n.StringDecoder
import kotlinx.android.parcel.Parcelize

class LaunchActivity : BindingActivity<ActivityHost, ApiException>() {

    /**
     * Set by the first onResume. A later resume while the request is not completed finishes the
     * activity.
     */
    private var resumed = false
    private var launchParams: LaunchParams? = null
    /**
     * Claimed from pendingRequests in startLoad and cleared in onDestroy, so each instance gives
     * its callback at most one closing result.
     */
    private var resultCallback: Acceptor<TaggedValue<FetchRequest>>? = null
    /**
     * Stored by handleResult for ordinals 7 and 8. onDestroy sends it in place of the cancellation
     * result.
     */
    private var pendingResult: TaggedValue<FetchRequest>? = null

    companion object {
        @JvmField
        val LOG_TAG = Base64Decryptor.decrypt(byteArrayOf(), 122)

        private val ACTION_KEY = Base64Decryptor.decrypt(byteArrayOf(), 19)
        private val EXTRA_PARAMS = StringDecoder.decodeBase64Decrypt(byteArrayOf(), 177)
        /**
         * Shared by all launches and keyed by urlText, so a URL can have only one callback waiting
         * to be claimed.
         */
        private val pendingRequests = java.util.HashMap<String, Acceptor<TaggedValue<FetchRequest>>?>()
        /**
         * Also used as the message's what value, so startLoad can cancel the timeout for its own
         * launch. For example, the third start sends what = 3, and that activity removes messages
         * with code 3.
         */
        private var requestCounter = 0

        // Drops a pending callback whose activity never picked it up in time.
        private val mainHandler = Handler(Looper.getMainLooper()) { message: Message ->
            if (message.obj is String && pendingRequests.containsKey(message.obj as String?)) {
                pendingRequests.remove(message.obj)
            }

            // Returning true marks the message as handled by this callback.
            true
        }

        fun start(
            context: Context,
            params: LaunchParams,
            callback: Acceptor<TaggedValue<FetchRequest>>?,
        ) {
            // A second start for a URL whose callback is still waiting gets an immediate cancelled
            // result, and the first request is left as it was. An earlier entry holding a null
            // callback does not count here.
            if (pendingRequests[params.urlText] != null) {
                DebugLog.logWarning(
                    Base64Decryptor.decrypt(byteArrayOf(), 251),
                    StringDecoder.decodeBase64Decrypt(byteArrayOf(), 196) + params.urlText + Base64Decryptor.decrypt(byteArrayOf(), 11)
                )

                callback?.accept(TaggedValue(FetchRequest(""), FlowState.CANCELLED, Base64Decryptor.decrypt(byteArrayOf(), 40)))
                return
            }

            pendingRequests[params.urlText] = callback
            requestCounter++

            val intent = Intent(context, LaunchActivity::class.java)
            intent.putExtra(StringDecoder.decodeBase64Decrypt(byteArrayOf(), 181), params)
            intent.putExtra(Base64Decryptor.decrypt(byteArrayOf(), 4), requestCounter)

            // Starting an activity from a context that is not an Activity, such as the
            // application, requires FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }

            context.startActivity(intent)

            DebugLog.logDebug(StringDecoder.decodeBase64Decrypt(byteArrayOf(), 235), StringDecoder.decodeBase64Decrypt(byteArrayOf(), 105) + context.javaClass.name)

            val message = Message.obtain().apply {
                obj = params.urlText
                what = requestCounter
            }

            // If startLoad has not claimed the callback within 5000 ms, the handler removes it. A
            // late-starting activity then finds nothing in the map and finishes.
            mainHandler.sendMessageDelayed(message, 5000L)
        }

        /**
         * Attaches a new FullNativeRender as the request's next request. Title and subtitle are
         * added as a parameter pair only when both are non-empty.
         */
        private fun deliverResult(params: LaunchParams, fetchRequest: FetchRequest) {
            fetchRequest.nextRequest = FullNativeRender()

            val titleText = params.titleText
            val subtitleText = params.subtitleText

            val tag = Base64Decryptor.decrypt(byteArrayOf(), 26)
            val builder = StringBuilder()
            TextBuilders.appendDecoded(byteArrayOf(), 30, builder, titleText)
            Logger2.log(Resource.smallLimit, tag, TextBuilders.finishDecodedWith(byteArrayOf(), 200, builder, subtitleText))

            if (!titleText.isNullOrEmpty() && !subtitleText.isNullOrEmpty()) {
                fetchRequest.addParam(titleText, subtitleText)
            }
        }

        private fun handleResult(
            activity: LaunchActivity,
            params: LaunchParams,
            result: TaggedValue<FetchRequest>
        ) {
            Logger2.log(Resource.smallLimit, Base64Decryptor.decrypt(byteArrayOf(), 8), StringDecoder.decodeBase64Decrypt(byteArrayOf(), 170) + result)

            // Results that arrive after finish() are dropped here. The caller then gets its final
            // outcome from onDestroy.
            if (activity.isFinishing || activity.isDestroyed) {
                return
            }

            val kind = result.kindValue

            when (kind.ordinal) {
                // Kept for onDestroy, which hands it to the callback.
                7, 8 -> {
                    activity.pendingResult = result
                    activity.finish()
                    return
                }

                // Hides the loading view and sets completedFlag. That flag stops onResume from
                // closing the activity and selects the completed close message in onDestroy.
                3 -> {
                    activity.binding.loadingView.visibility = View.GONE
                    params.completedFlag = true
                }
            }

            // Ordinals 7 and 8 have already returned. Every other result goes straight to the
            // callback, so the callback may receive several results before the closing one from
            // onDestroy.
            activity.resultCallback?.accept(result)
        }
    }

    override val layoutId = R.layout.kqq

    override fun createViewModel(): ApiException {
        return ViewModelProvider(this).get(ApiException::class.java)
    }


    override fun initData(savedInstanceState: Bundle?) {
        // A missing extra, or one that is not LaunchParams, leaves launchParams null, and
        // startLoad then finishes the activity.
        launchParams = intent.getParcelableExtra<Parcelable>(Base64Decryptor.decrypt(byteArrayOf(), 156)) as? LaunchParams

        startLoad()
    }

    private fun startLoad() {
        DebugLog.logDebug(Base64Decryptor.decrypt(byteArrayOf(), 76), StringDecoder.decodeBase64Decrypt(byteArrayOf(), 102))

        val params = launchParams
        val urlText = params?.urlText
        if (params == null || urlText.isNullOrEmpty()) {
            val tag = Base64Decryptor.decrypt(byteArrayOf(), 244)
            val builder = StringBuilder()
            builder.append(StringDecoder.decodeBase64Decrypt(byteArrayOf(), 169))
            builder.append(params)
            TextBuilders.appendDecoded(byteArrayOf(), 213, builder, urlText)
            Logger2.log(Resource.smallLimit, tag, TextBuilders.finishDecoded(byteArrayOf(), 151, builder))
            finish()
            return
        }

        resultCallback = pendingRequests[params.urlText]
        // This is null when the timeout already removed the entry, and also when start stored a
        // null callback.
        if (resultCallback == null) {
            Logger2.log(Resource.smallLimit, Base64Decryptor.decrypt(byteArrayOf(), 196), Base64Decryptor.decrypt(byteArrayOf(), 72))
            finish()
            return
        }

        // Removing the entry lets a new start call for the same URL go ahead while this load runs.
        pendingRequests.remove(params.urlText)
        val requestCode = intent.getIntExtra(Base64Decryptor.decrypt(byteArrayOf(), 115), 0)
        // If the extra is missing, the code is 0, which matches no timeout message sent by start,
        // since the counter is at least 1.
        mainHandler.removeMessages(requestCode)

        DebugLog.logDebug(StringDecoder.decodeBase64Decrypt(byteArrayOf(), 163), Base64Decryptor.decrypt(byteArrayOf(), 166) + params.urlText)

        AdManager.getInstance()
            .loadAdWithCallbacks(
                urlText,
                ViewGroupHost(binding.container),
                this,
                { result -> deliverResult(params, result) },
                { result -> handleResult(this, params, result) }
            )
    }

    /**
     * Clears resultCallback before calling it. A result stored by handleResult is delivered if
     * present; otherwise a cancelled result carries the URL text and a message chosen by
     * completedFlag.
     */
    override fun onDestroy() {
        super.onDestroy()

        val callback = resultCallback
        resultCallback = null

        if (callback != null) {
            val params = launchParams
            val closeMessage = if (params?.completedFlag == true) Base64Decryptor.decrypt(byteArrayOf(), 96) else StringDecoder.decodeBase64Decrypt(byteArrayOf(), 57)

            callback.accept(
                pendingResult ?: TaggedValue(
                    FetchRequest(launchParams?.urlText ?: ""),
                    FlowState.CANCELLED,
                    closeMessage
                )
            )
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Runs setup again through initData, which re-reads launchParams and calls startLoad.
        initData(null)
    }

    override fun onResume() {
        super.onResume()

        val completedFlag = launchParams?.completedFlag
        // A null flag counts as not completed. The first resume only sets resumed; any later
        // resume before completion finishes the activity.
        if (completedFlag == null || !completedFlag) {
            if (resumed) {
                finish()
            }
        }

        resumed = true
    }

    override fun initView() {
        SystemBarUtils.setImmersiveMode(window)
        actionBar?.hide()
        supportActionBar?.hide()

        val params = launchParams
        if (params != null) {
            val colorCode = params.colorCode
            // Zero means no color was given, so the theme's window background stays.
            if (colorCode != 0) {
                window?.setBackgroundDrawable(ColorDrawable(colorCode))
            }
        }

        val showLoading = launchParams
        // The loading view stays visible unless the params turn it off, including when params are
        // null.
        if (showLoading != null && !showLoading.showLoadingFlag) {
            binding.loadingView.visibility = View.GONE
        }
    }

    override fun initListener() {
    }

    /**
     * Parcelable so it can travel as an intent extra. urlText is also the key into pendingRequests
     * and the URL passed to AdManager.
     */
    @Parcelize
    data class LaunchParams(
        var urlText: String,
        var showLoadingFlag: Boolean = true,
        var completedFlag: Boolean = false,
        var titleText: String? = null,
        var subtitleText: String? = null,
        var colorCode: Int = 0
    ) : Parcelable
}
