/*
 * Builds the on-screen view for a native ad and reports bidding outcomes back to the SDK's bidding
 * object. createAdView picks a full-size MediaView for pattern type 2 and a center-cropped
 * ImageView otherwise. It hands the ad data to that view only after the view has been laid out,
 * using a one-shot layout listener when needed. The caller must attach the returned view to a
 * parent, because until a layout pass runs the ad content stays unbound. reportWin and reportLoss
 * first log their inputs, then notify the bidding object if one is given; the object holds no
 * mutable state, so calls can come in any order.
 */
package ad.gdt.interstitial

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.view.ViewCompat
import app.decode.Base64Decryptor
import ads.core.config.LogLevel
import app.log.TaggedLogger
import app.process.AppContext
import com.qq.e.ads.cfg.VideoOption
import com.qq.e.ads.nativ.MediaView
import com.qq.e.ads.nativ.NativeADMediaListener
import com.qq.e.ads.nativ.NativeUnifiedADData
import com.qq.e.comm.pi.IBidding
import com.qq.e.comm.util.AdError
import com.lorbenix.android.R
import com.t.n.StringDecoder

/**
 * Helper class for native ads.
 */
object NativeAdViewFactory {

    /** Decoded when the object is initialized; never read. */
    private val DECODED_TEXT =
        Base64Decryptor.decodeBase64Decrypt(byteArrayOf(),188)

    /**
     * Logs the win and sends a win notification through the SDK's bidding object.
     * @param iBidding SDK's IBidding object.
     * @param bidPrice Winning price.
     * @return Always true.
     */
    fun reportWin(iBidding: IBidding?, bidPrice: Int): Boolean {
        // The message is a decoded prefix followed by the bid price, so a win at 350 logs that
        // prefix and then 350.
        TaggedLogger.log(
            LogLevel.SharedStringStore.instance,
            StringDecoder.decode(byteArrayOf(),121),
            StringBuilder().run {
                append(
                    StringDecoder.decode(byteArrayOf(),223));append(bidPrice);toString()
                }
            )
        // With a null bidding object nothing is sent, yet the call still returns true below.
        iBidding?.sendWinNotification(bidPrice)
        return true
    }

    /**
     * Create an [View] about ad.
     *
     * Caller is responsible for adding [View] into [ViewGroup].
     * @param data SDK's data entity object.
     * @return A [MediaView] if the ad pattern type is 2 (video),
     *   or an [ImageView].
     */
    fun createAdView(data: NativeUnifiedADData) : View {
        // Declared without a value; each branch below assigns it exactly once, which lets it stay
        // a val and be returned at the end.
        val view: View
        // Only pattern type 2 gets a video view; every other value, including ones the SDK may add
        // later, takes the image branch.
        if (data.adPatternType == 2) {
            // Video ad: bind into a MediaView.
            val mediaView = MediaView(AppContext.context)
            view = mediaView
            // Fills the parent on both axes, so the bound video takes the whole area the parent
            // grants.
            mediaView.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT)
            // Black shows wherever the video frame does not cover the view, such as before the
            // first frame or around a mismatched aspect ratio.
            mediaView.setBackgroundColor(Color.BLACK)
            // Built once and used by both binding paths below, so the immediate bind and the
            // deferred bind play with the same muted autoplay settings.
            val option = VideoOption.Builder()
                .setAutoPlayPolicy(0)
                .setAutoPlayMuted(true)
                .build()
            // Every callback here only writes a log line; none changes the view or reports to
            // bidding, so playback progress is visible only in the log.
            val listener = object : NativeADMediaListener {
                override fun onVideoInit() {
                    TaggedLogger.log(
                        LogLevel.SharedStringStore.instance,
                        StringDecoder.decode(byteArrayOf(),240),
                        Base64Decryptor.decodeBase64Decrypt(byteArrayOf(),15)
                    )
                }
                override fun onVideoLoading() {
                    TaggedLogger.log(
                        LogLevel.SharedStringStore.instance,
                        Base64Decryptor.decodeBase64Decrypt(byteArrayOf(),179),
                        StringDecoder.decode(byteArrayOf(),84)
                    )
                }

                override fun onVideoReady() {
                    TaggedLogger.log(
                        LogLevel.SharedStringStore.instance,
                        Base64Decryptor.decodeBase64Decrypt(byteArrayOf(),49),
                        StringDecoder.decode(byteArrayOf(),195)
                    )
                }
                override fun onVideoLoaded(videoDuration: Int) {
                    TaggedLogger.log(
                        LogLevel.SharedStringStore.instance,
                        StringDecoder.decode(byteArrayOf(),241),
                        StringDecoder.decode(byteArrayOf(),20)
                    )
                }
                override fun onVideoStart() {
                    TaggedLogger.log(
                        LogLevel.SharedStringStore.instance,
                        StringDecoder.decode(byteArrayOf(),190),
                        StringDecoder.decode(byteArrayOf(),142)
                    )
                }
                override fun onVideoPause() {
                    TaggedLogger.log(
                        LogLevel.SharedStringStore.instance,
                        Base64Decryptor.decodeBase64Decrypt(byteArrayOf(),218),
                        Base64Decryptor.decodeBase64Decrypt(byteArrayOf(),92)
                    )
                }
                override fun onVideoResume() {
                    TaggedLogger.log(
                        LogLevel.SharedStringStore.instance,
                        Base64Decryptor.decodeBase64Decrypt(byteArrayOf(),179),
                        Base64Decryptor.decodeBase64Decrypt(byteArrayOf(),154)
                    )
                }
                override fun onVideoCompleted() {
                    TaggedLogger.log(
                        LogLevel.SharedStringStore.instance,
                        Base64Decryptor.decodeBase64Decrypt(byteArrayOf(),33),
                        Base64Decryptor.decodeBase64Decrypt(byteArrayOf(),180)
                    )
                }
                override fun onVideoStop() {
                    TaggedLogger.log(
                        LogLevel.SharedStringStore.instance,
                        Base64Decryptor.decodeBase64Decrypt(byteArrayOf(),3),
                        Base64Decryptor.decodeBase64Decrypt(byteArrayOf(),180)
                    )
                }
                override fun onVideoClicked() {
                    TaggedLogger.log(
                        LogLevel.SharedStringStore.instance,
                        StringDecoder.decode(byteArrayOf(),227),
                        StringDecoder.decode(byteArrayOf(),134)
                    )
                }
                override fun onVideoError(error: AdError?) {
                    // A null error is still logged rather than skipped, with code 0 and an empty
                    // message.
                    val err0 = error?.errorCode ?: 0
                    val err1 = error?.errorMsg ?: ""
                    TaggedLogger.log(
                        LogLevel.SharedStringStore.instance,
                        Base64Decryptor.decodeBase64Decrypt(byteArrayOf(),183),
                        StringBuilder().run {
                            // The text runs prefix, code, separator, message; for example, code
                            // 5001 with message m logs the prefix, then 5001, the separator and m.
                            append(
                                StringDecoder.decode(byteArrayOf(),232));append(err0);append(
                                StringDecoder.decode(byteArrayOf(),150));append(err1);toString()
                            }
                        )
                }
            }
            // Binding needs a view with a real size; a view created just above has normally had no
            // layout pass yet, so the else branch usually defers the bind to the first layout.
            if (ViewCompat.isLaidOut(mediaView) && !mediaView.isLayoutRequested) {
                data.bindMediaView(mediaView, option, listener)
            } else {
                // The listener sits on the media view itself, so it fires when the caller's parent
                // first lays that view out.
                mediaView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // Removing the listener before binding makes it fire once; later layouts
                        // from resizing or rotation do not bind the data again.
                        v.removeOnLayoutChangeListener(this)
                        data.bindMediaView(mediaView, option, listener)
                    }
                })
            }
        } else {
            val imageView = ImageView(AppContext.context)
            view = imageView
            imageView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT)
            // CENTER_CROP fills the whole view and trims image edges that exceed the view's aspect
            // ratio.
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            // bindImageViews takes a list, so the single view is wrapped in one; both binding
            // paths below share this same list.
            val views = arrayListOf(imageView)
            // Bind only once the view has been laid out.
            if (ViewCompat.isLaidOut(imageView) && !imageView.isLayoutRequested) {
                data.bindImageViews(views, R.mipmap.m4j)
            } else {
                imageView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        v.removeOnLayoutChangeListener(this)
                        // Same one-shot pattern as the video path, passing the same list and
                        // resource id as the immediate bind above.
                        data.bindImageViews(views, R.mipmap.m4j)
                    }
                })
            }
        }
        // The view comes back unattached; if the caller never adds it to a parent that lays it
        // out, no ad data is ever bound to it.
        return view
    }

    /**
     * Logs the loss and sends a loss notification through the SDK's bidding object.
     * @param bidding SDK's IBidding object.
     * @param bidPrice Winning price.
     * @param reason Loss reason; 99 is sent as 10001, anything else as 1.
     * @param roomId Passed on to the SDK as is.
     * @return Always true.
     */
    fun reportLoss(bidding: IBidding?, bidPrice: Int, reason: Int, roomId: String): Boolean {
        // Logs price, reason and room id together, each after its own decoded label, before
        // anything is sent.
        TaggedLogger.log(
            LogLevel.SharedStringStore.instance,
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(),39),
            StringBuilder().run {
                append(
                    StringDecoder.decode(byteArrayOf(),40));append(bidPrice);append(
                    Base64Decryptor.decodeBase64Decrypt(byteArrayOf(),71));append(reason);append(
                    StringDecoder.decode(byteArrayOf(),87));append(roomId);toString()
                }
            )
        // Worked example: reason 2 maps to 1, reason 99 maps to 10001, and an unlisted reason such
        // as 7 falls to else and also sends 1, so only 99 yields a different code.
        val tencentResult = when (reason) {
            1 -> 1
            2 -> 1
            99 -> 10001
            else -> 1
        }
        // roomId goes through unchanged; with a null bidding object only the log line above
        // happens.
        bidding?.sendLossNotification(bidPrice,
            tencentResult,
            roomId)
        return true
    }
}
