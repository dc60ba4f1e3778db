package app.info.battery

import android.annotation.SuppressLint
import android.content.Context
import android.os.BatteryManager
import app.decode.Base64Decryptor
import app.files.TextBuilders
import com.lorbenix.android.R
import com.t.n.StringDecoder

object BatteryInfo {

    /**
     * 状态标签
     */
    @JvmStatic
    fun getLabel(state: Int): String {
        return when (state) {
            1 -> Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 64)
            2 -> Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 45)
            3 -> Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 202)
            4 -> Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 225)
            5 -> StringDecoder.decode(byteArrayOf(), 126)
            6 -> Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 131)
            7 -> Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 65)
            else -> Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 9)
        }
    }

    /** 状态码转短文本 */
    @JvmStatic
    fun getStatusText(ctx: Context, status: Int): String = when (status) {
        1 -> ctx.getString(R.string.z7x)
        2 -> ctx.getString(R.string.hkm)
        4 -> ctx.getString(R.string.b9b)
        else -> StringDecoder.decode(byteArrayOf(), 17)
    }

    @JvmStatic
    fun getBatteryLevel(context: Context): Int {
        return try {
            // 使用 BatteryManager API
            val batteryManager = context.getSystemService(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 46)) as BatteryManager
            val level = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
            val isValidLevel = level != Int.MIN_VALUE && level != Int.MAX_VALUE
            if (isValidLevel) level else 0
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
    }

    @SuppressLint("PrivateApi")
    @JvmStatic
    fun getBatteryTemperature(context: Context): String {
        val temp = try {
            val className = Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 112)
            val mgr = Class.forName(className)
                .getConstructor(Context::class.java).newInstance(context)
            val m = Class.forName(className).getMethod(StringDecoder.decode(byteArrayOf(), 233))
            m.invoke(mgr) as Double
        } catch (e: Exception) {
            e.printStackTrace(); 0.0
        }
        return TextBuilders.appendDecodedOnly(
            byteArrayOf(),
            251,
            StringBuilder().append(temp.toInt())
        )
    }

    /** 状态名称 */
    @JvmStatic
    fun getStateName(state: Int): String {
        return when (state) {
            1 -> Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 61)
            2 -> StringDecoder.decode(byteArrayOf(), 164)
            3 -> StringDecoder.decode(byteArrayOf(), 169)
            4 -> StringDecoder.decode(byteArrayOf(), 210)
            5 -> Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 222)
            else -> StringDecoder.decode(byteArrayOf(), 172)
        }
    }
}
