package ad.bidding.info

import com.google.gson.annotations.SerializedName as JsonFieldName

class AdGroup() {
    @JsonFieldName("group_id")
    private var groupId: String = ""

    @JsonFieldName("ad_type")
    private var adType: String = ""

    @JsonFieldName("ad_request_setting")
    private var requestSetting: Logger3? = null

    @JsonFieldName("rid")
    private var requestInfo: BiddingPrices? = null

    @Transient
    private var pendingNote: String = ""

    fun getGroupId(): String = groupId
    fun getAdType(): String = adType
    fun getRequestSetting(): Logger3? = requestSetting
    fun getRequestInfo(): BiddingPrices? = requestInfo
    fun getPendingNote(): String = pendingNote

    fun setGroupId(v: String) { groupId = v }
    fun setAdType(v: String) { adType = v }
    fun setRequestSetting(v: Logger3?) { requestSetting = v }
    fun setRequestInfo(v: BiddingPrices?) { requestInfo = v }
    fun setPendingNote(v: String) { pendingNote = v }

    fun getItems(): List<BiddingInfo> = requestInfo?.combineAll() ?: emptyList()

    /** The space this group was built for, when it is a load's working copy. */
    @Transient
    private var space: AdSpace? = null

    fun getSpace(): AdSpace? = space
    fun setSpace(v: AdSpace?) { space = v }

    /** Takes over [source]'s id, ad type, request settings and ad sources. */
    fun setSource(source: AdGroup?) {
        if (source == null) return
        groupId = source.groupId
        adType = source.adType
        requestSetting = source.requestSetting
        requestInfo = source.requestInfo
    }

    /** The group's time limits (its request settings). */
    fun getTimeoutConfig(): Logger3? = requestSetting
}
