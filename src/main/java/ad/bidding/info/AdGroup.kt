package ad.bidding.info

import app.data.json.annotation.JsonFieldName

class AdGroup() {
    @JsonFieldName("group_id")
    private var groupId: String = ""

    @JsonFieldName("ad_type")
    private var adType: String = ""

    @JsonFieldName("ad_request_setting")
    private var requestSetting: AdTimeoutConfig? = null

    @JsonFieldName("rid")
    private var requestInfo: ActivityHost? = null

    @Transient
    private var pendingNote: String = ""

    fun getGroupId(): String = groupId
    fun getAdType(): String = adType
    fun getRequestSetting(): AdTimeoutConfig? = requestSetting
    fun getRequestInfo(): ActivityHost? = requestInfo
    fun getPendingNote(): String = pendingNote

    fun setGroupId(v: String) { groupId = v }
    fun setAdType(v: String) { adType = v }
    fun setRequestSetting(v: AdTimeoutConfig?) { requestSetting = v }
    fun setRequestInfo(v: ActivityHost?) { requestInfo = v }
    fun setPendingNote(v: String) { pendingNote = v }

    fun getItems(): List<BiddingInfo> = requestInfo?.capacity() ?: emptyList()
}
