package app.ads.sdk.config.request.bidding

import ad.bidding.info.AdGroup

/** What the load chain of one ad space works from: the space, its first ad group and that group's request. */
class AdSpaceModel {
    private var spaceId: String = ""
    private var adModuleName: String = ""
    private var placement: String = ""
    private var source: AdGroup? = null
    private var requestInfo: AdGroup? = null

    fun getSpaceId(): String = spaceId
    fun getAdModuleName(): String = adModuleName
    fun getPlacement(): String = placement
    fun getSource(): AdGroup? = source
    fun getRequestInfo(): AdGroup? = requestInfo

    fun setSpaceId(v: String) { spaceId = v }
    fun setAdModuleName(v: String) { adModuleName = v }
    fun setPlacement(v: String) { placement = v }
    fun setSource(v: AdGroup?) { source = v }
    fun setRequestInfo(v: AdGroup?) { requestInfo = v }
}
