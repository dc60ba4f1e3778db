/*
 * Sets and watches the music stream volume for a lifecycle owner. setVolume scales a fraction by
 * the stream's maximum index and applies it without sound or vibration. While started, a content
 * observer on system settings recomputes the volume as a rounded percentage and hands it to the
 * listener from setVolumeListener. Observing begins in onStart and ends in onDestroy.
 */
package app.binding.component.impl

import android.content.Context
import android.database.ContentObserver
import android.media.AudioManager
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.decode.Base64Decryptor
import app.files.TextBuilders
import oOO0o0oo.oo0oooO.oO0oOOO0.oO0oOOO0.oO0o0ooo.oOooOOoo.Logger2
import com.t.n.StringDecoder
import kotlin.math.roundToInt

class VolumeObserver(val context: Context) : DefaultLifecycleObserver {
    companion object {
        private val settingKey = StringDecoder.decode(byteArrayOf(), 149)
        private val settingName = StringDecoder.decode(byteArrayOf(), 75)
    }

    private val audioManager =
        context.getSystemService(StringDecoder.decode(byteArrayOf(), 27)) as AudioManager
    /**
     * Read once at construction; every later percentage calculation uses this cached maximum.
     */
    private val maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)

    fun getVolume() = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)

    fun getVolumeMax() = maxVolume.toFloat()

    /**
     * Example: with a maximum of 15 and precent 0.5, 7.5 rounds to index 8.
     */
    fun setVolume(precent: Float = 1F) {
        audioManager.setStreamVolume(
            AudioManager.STREAM_MUSIC,
            (maxVolume * precent).roundToInt(),
            AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE
        )
        Logger2.log(
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 254),
            Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 74) + maxVolume + Base64Decryptor.decodeBase64Decrypt(
                byteArrayOf(), 68
            ) + (maxVolume * precent) + StringDecoder.decode(byteArrayOf(), 243) + (maxVolume * precent).roundToInt()


        )

    }

    /**
     * Starts as a no-op, so changes seen before a listener is set are dropped.
     */
    private var volumeListener: (Int) -> Unit = {}

    fun setVolumeListener(listener: (Int) -> Unit) {
        this.volumeListener = listener
    }

    /**
     * Callbacks are posted to the main looper, so volumeListener runs on the main thread.
     */
    inner class VolumeContentObserver : ContentObserver(Handler(Looper.getMainLooper())) {
        override fun onChange(selfChange: Boolean) {
            super.onChange(selfChange)
            // For volume 8 of 15, 8 / 15 * 100 is about 53.3, delivered as 53.
            val precent = (getVolume().toFloat() / getVolumeMax()) * 100
            volumeListener(precent.roundToInt())
            val tag = StringDecoder.decode(byteArrayOf(), 147)
            val builder = StringBuilder()
            TextBuilders.appendDecoded(byteArrayOf(), 192, builder, selfChange)
            Logger2.log(
                tag,
                builder.append(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 239)).append(maxVolume)
                    .append(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 189)).append(getVolume())
                    .append(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 128)).append(precent).toString()
            )
        }
    }

    /**
     * Created once and kept, so the instance unregistered in onDestroy is the same one registered
     * in onStart.
     */
    private val observer by lazy { VolumeContentObserver() }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        context.contentResolver.unregisterContentObserver(observer)
    }

    /*
     * 显示
     * */
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // With descendants included, any system setting change triggers onChange, so the listener
        // can receive the same percentage repeatedly.
        context.contentResolver.registerContentObserver(
            Settings.System.CONTENT_URI,
            true,
            observer
        )
    }


}
