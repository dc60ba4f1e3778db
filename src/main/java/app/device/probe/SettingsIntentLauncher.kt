package app.device.probe

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.MediaStore
import app.decode.Base64Decryptor
import app.feature.list.model.FallbackHelper
import com.t.n.StringDecoder

open class SettingsIntentLauncher : DeviceProbe {
    override fun hasLocationAccess(context: Context): Boolean {
        try {
            val intent = Intent()
            if (Build.VERSION.SDK_INT > 28) {
                intent.action = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(),104)
            }else {
                intent.action = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(),249)
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            FallbackHelper.showFallback(context)
        }
        return false
    }

    override fun hasCameraAccess(context: Context): Boolean {
        try {
            val intent = Intent(StringDecoder.decode(byteArrayOf(),142), MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
            context.startActivity(intent)
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            FallbackHelper.showFallback(context)
        }
        return false
    }

    override fun hasStorageAccess(context: Context): Boolean {
        FallbackHelper.showFallback(context)
        return false
    }

    override fun hasMicrophoneAccess(context: Context): Boolean {
        try {
            val intent = Intent()
            intent.component = ComponentName(StringDecoder.decode(byteArrayOf(),241), StringDecoder.decode(byteArrayOf(),92))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            FallbackHelper.showFallback(context)
        }
        return false
    }

    override fun hasBluetoothAccess(context: Context): Boolean {
        try {
            val intent = Intent(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(),194))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            FallbackHelper.showFallback(context)
        }
        return false
    }

    override fun hasNotificationAccess(context: Context): Boolean {
        try {
            val intent = Intent(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(),185))
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            context.startActivity(intent)
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            FallbackHelper.showFallback(context)
        }
        return false
    }

    override fun hasContactsAccess(context: Context): Boolean {
        try {
            val intent = Intent(StringDecoder.decode(byteArrayOf(),52))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            FallbackHelper.showFallback(context)
        }
        return false
    }
}
