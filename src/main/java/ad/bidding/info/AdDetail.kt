/*
 * Holds one ad's details as text fields plus an untyped payload. Core fields come from a response
 * hub through fillFromResponse or from plain values through setCore. Group fields come from
 * fillFromGroup or setGroupInfo. AdTypeResolver supplies the landing URL and the fallback ad type,
 * and copy makes a field-by-field duplicate.
 */
package ad.bidding.info

class AdDetail() {
    private var url: String = ""

    private var trackingUrl: String = ""

    private var token: String = ""

    private var landingUrl: String = ""

    private var slotId: String = ""

    private var title: String = ""

    private var format: String = ""

    private var groupId: String = ""

    private var adType: String = ""

    private var payload: Any? = null

    fun getUrl(): String = url

    fun getTrackingUrl(): String = trackingUrl

    fun getToken(): String = token

    fun getSlotId(): String = slotId

    fun getTitle(): String = title

    fun getFormat(): String = format

    fun getGroupId(): String = groupId

    fun getAdType(): String = adType

    fun getPayload(): Any? = payload

    fun setUrl(v: String) { url = v }

    fun setTrackingUrl(v: String) { trackingUrl = v }

    fun setToken(v: String) { token = v }

    fun setSlotId(v: String) { slotId = v }

    fun setTitle(v: String) { title = v }

    fun setFormat(v: String) { format = v }

    fun setGroupId(v: String) { groupId = v }

    fun setAdType(v: String) { adType = v }

    fun getLandingUrl(): String = landingUrl

    fun setPayload(v: Any?) { payload = v }

    fun setLandingUrl(v: String) { landingUrl = v }

    /**
     * Keeps the hub itself as payload, and landingUrl ends up equal to token since passThrough
     * returns its argument. Format, group id and ad type are left untouched.
     */
    fun fillFromResponse(o: AdCallbackHub) {
        payload = o
        url = o.getUrl()
        trackingUrl = o.getTrackingUrl()
        token = o.getToken()
        landingUrl = AdTypeResolver.passThrough(token)
        slotId = o.getSlotId()
        title = o.getTitle()
    }

    /**
     * Resets format, so calling this after setGroupInfo loses the name set there. A null group or
     * an empty type gets the resolver's default ad type.
     */
    fun fillFromGroup(g: AdGroup?) {
        format = ""
        groupId = g?.getGroupId().toString()
        adType = AdTypeResolver.nonEmptyOrDefault(g?.getAdType())
    }

    fun setCore(u: String, t: String, tk: String, sl: String) {
        url = u
        trackingUrl = t
        token = tk
        landingUrl = AdTypeResolver.passThrough(tk)
        slotId = sl
    }

    fun setGroupInfo(name: String, gid: String) {
        groupId = gid
        format = name
    }

    /** 复制当前对象（不含 adType） */
    fun copy(): AdDetail = AdDetail().also {
        // Plain assignment, so the copy refers to the same payload object as this one.
        it.url = url
        it.trackingUrl = trackingUrl
        it.token = token
        it.landingUrl = landingUrl
        it.slotId = slotId
        it.title = title
        it.format = format
        it.groupId = groupId
        it.payload = payload
    }
}
