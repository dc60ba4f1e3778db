/*
 * Builds a JSON request object from device and usage state. The first create() fills the app and
 * channel ids from the bootstrap controller, a day flag from the synced clock, and the OS, brand
 * and API level from the device. It also copies six counters from the usage tracker's page stats.
 * The two-argument overload calls it and then adds the caller's space id and asuid. Each field is
 * serialized under the key given in its Gson SerializedName annotation.
 */
package app.ads.rid.repository

import android.content.Context
import android.os.Build
import app.core.lifecycle.AppBootstrap
import com.google.gson.annotations.SerializedName as JsonFieldName
import app.process.AppContext
import app.rules.evaluator.UsageTracker
import app.time.sync.DateUtils
import app.time.sync.TimeSync
import kotlin.jvm.JvmStatic

/**
 * Snapshot of the host device state plus the caller's request.
 */
class FeedRequest {
    @JsonFieldName("app_id") var appId: String = ""
    @JsonFieldName("asuid") var asuid: String = ""
    @JsonFieldName("cha") var cha: String = ""
    @JsonFieldName("space_id") var spaceId: String = ""
    @JsonFieldName("is_new") var isNew: Int = 1
    @JsonFieldName("plateform") var platform: String = ""
    @JsonFieldName("device_os") var deviceOs: String = ""
    @JsonFieldName("device_brand") var deviceBrand: String = ""
    @JsonFieldName("vpn_on") var vpnOn: Int = 1 // 0/1 on the wire
    @JsonFieldName("cur_ad_expose_num") var curAdExposeNum: Int = 0
    @JsonFieldName("ad_expose_total") var adExposeTotal: Int = 0
    @JsonFieldName("cur_video_expose_num") var curVideoExposeNum: Int = 0
    @JsonFieldName("video_expose_total") var videoExposeTotal: Int = 0
    @JsonFieldName("cur_ecpm_max") var curEcpmMax: Int = 0
    @JsonFieldName("ecpm_total") var ecpmTotal: Int = 0
    @JsonFieldName("version") var version: String = ""
    @JsonFieldName("api_level") var apiLevel: String = ""

    companion object {
        @JvmStatic
        fun create(): FeedRequest {
            val ctx: Context = AppContext.context
            val r = FeedRequest()
            r.appId = AppBootstrap.requireController().getAppId()
            r.cha = AppBootstrap.requireController().getChannel2()
            val ntime = TimeSync.getSyncedTime()
            // isNew is 2 only when the synced time is positive and the first flag from
            // compareDayWith is false. A synced time of 0 always gives 1.
            r.isNew = if (ntime > 0 && !DateUtils.INSTANCE.compareDayWith(ntime).first) 2 else 1
            val deviceInfo = DeviceInfo
            r.deviceOs = deviceInfo.getOsName()
            r.deviceBrand = Build.BRAND
            // vpnOn takes 1 when isNetworkConnected returns true and 0 otherwise.
            r.vpnOn = boolToInt(deviceInfo.isNetworkConnected(ctx))
            // Stats fields are copied into counters with unrelated names (activeCount feeds
            // curAdExposeNum, maxPages feeds adExposeTotal), so changing either side means
            // rechecking this mapping.
            val stats = UsageTracker.getInstance().pageStats(false)
            r.curAdExposeNum = stats.activeCount
            r.curVideoExposeNum = stats.entryCount
            r.adExposeTotal = stats.maxPages
            r.videoExposeTotal = stats.openCount
            // toInt() keeps only the low 32 bits of the Long, so large values wrap; for example
            // 4294967301 becomes 5.
            r.curEcpmMax = stats.lastWrite.toInt()
            r.ecpmTotal = stats.lockTime.toInt()
            // version is always sent as an empty string.
            r.version = ""
            r.apiLevel = Build.VERSION.SDK_INT.toString()
            return r
        }

        @JvmStatic
        fun create(spaceId: String, asuid: String): FeedRequest {
            // Relies on create() to fill every device and usage field, then overrides only the two
            // caller values.
            val r = create()
            r.asuid = asuid
            r.spaceId = spaceId
            return r
        }

        private fun boolToInt(b: Boolean): Int = if (b) 1 else 0
        private fun intToBool(i: Int): Boolean = i != 0
    }
}
