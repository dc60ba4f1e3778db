/*
 * Switches the device torch through the camera2 CameraManager and records the last requested state
 * in one flag. turnOn fetches the manager before switching; turnOff uses that stored manager and
 * does nothing unless the flag is set.
 */
package app.torch

import android.hardware.Camera
import android.hardware.camera2.CameraManager
import androidx.annotation.RequiresApi
import app.decode.Base64Decryptor
import app.util.applicationContext2
import com.t.n.StringDecoder

object CacheStore {

    private var camera: Camera? = null

    // Whether the torch is currently switched on.
    var visible: Boolean = false
    private lateinit var cameraManager: CameraManager

    /**
     * Needs API 21, where setTorchMode was added.
     */
    @RequiresApi(21)
    fun turnOff() {
        if (!visible) {
            return
        }
        try {
            cameraManager.setTorchMode(StringDecoder.decode(byteArrayOf(), 105), false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The flag is cleared even if setTorchMode threw, since the exception is only logged.
        visible = false

    }

    fun turnOn() {
        initCameraManager()
        if (visible) {
            return
        }
        try {
            cameraManager.setTorchMode(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 96), true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        visible = true

    }

    fun initCameraManager() {
        visible = false
        cameraManager = applicationContext2.getSystemService(StringDecoder.decode(byteArrayOf(), 147)) as? CameraManager ?: return
    }

}
