/*
 * Holds one ad slot's fields, read from JSON through Gson field names, plus a list of ids marked
 * transient, which Gson skips, and which can be turned into JSON array text.
 */
package ad.bidding.info

import com.google.gson.annotations.SerializedName as JsonFieldName
import org.json.JSONArray

/**
 * 广告信息
 */
class AdSpace {
    @JsonFieldName("space_id")
    var spaceId: String = ""
    @JsonFieldName("space_name")
    var spaceName: String = ""
    @JsonFieldName("space_request_id")
    var spaceRequestId: String = ""
    @JsonFieldName("ad_type")
    var adType: String = ""
    @JsonFieldName("ad_module_name")
    var adModuleName: String = ""
    @JsonFieldName("rid_group")
    var ridGroup: List<AdGroup>? = null

    @Transient
    var ids: List<String> = listOf()

    /**
     * Puts each id into an org.json array in list order and returns its text; an empty list gives
     * "[]".
     */
    fun idsToJson(): String {
        val jsonAry = JSONArray()
        ids.forEach {
            jsonAry.put(it)
        }
        return jsonAry.toString()
    }

    val isValid: Boolean
        get() {
            return false
        }

    companion object {

    }
}
