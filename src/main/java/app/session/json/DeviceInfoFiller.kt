package app.session.json

import android.os.Build
import app.analytics3.Options
import app.cache.pages.sync.analytics3.device.SystemInfo
import app.data.dao.StaticPropsEntity
import app.data.local.JsonHelper
import app.decode.Base64Decryptor
import app.netinfo.DeviceTimeInfo
import com.google.gson.JsonObject
import com.t.n.StringDecoder

/**
 * 设备信息填充
 */
class DeviceInfoFiller {
    fun fillDeviceInfo(staticProps: StaticPropsEntity, json: JsonObject) {
        val deviceIds = Options.instance.getDeviceIds()
        Options.instance.getUserInfo()
        val current = JsonHelper.parseObject(staticProps.props)

        current.addProperty(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 102), deviceIds.deviceId)
        //添加公共属性设备信息
        current.addProperty(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 23), android.os.Build.MODEL)
        current.addProperty(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 17), android.os.Build.BRAND)
        current.addProperty(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 237), SystemInfo.getOsName())
        current.addProperty(StringDecoder.decode(byteArrayOf(), 122), staticProps.ip)
        current.addProperty(StringDecoder.decode(byteArrayOf(), 129), staticProps.ipCountry)
        current.addProperty(StringDecoder.decode(byteArrayOf(), 168), staticProps.ipRegion)
        current.addProperty(StringDecoder.decode(byteArrayOf(), 54), staticProps.ipCity)
        current.addProperty(StringDecoder.decode(byteArrayOf(), 110), DeviceTimeInfo.getTimeZoneName())
        current.addProperty(StringDecoder.decode(byteArrayOf(), 177), DeviceTimeInfo.getTimeZoneOffsetHours())
        current.addProperty(StringDecoder.decode(byteArrayOf(), 96), staticProps.oaid)
        current.addProperty(Base64Decryptor.decodeBase64Decrypt(byteArrayOf(), 89), staticProps.gaid)

        for (key in current.keySet()) {
            val value = current[key]
            if (value != null) {
                json.add(key, value)
            }
        }
    }

    // Untyped entry point that casts its arguments and forwards them.
    fun fillDeviceInfoUnchecked(staticProps: Any?, json: Any?) {
        fillDeviceInfo(staticProps as StaticPropsEntity, json as JsonObject)
    }
}
