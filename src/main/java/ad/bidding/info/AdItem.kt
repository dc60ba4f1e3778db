/*
 * Holds an ad entry's label, link, tracking URL and token, along with the AdGroup and AdDetail it
 * is tied to, each replaceable through plain setters. Group and detail start as null until set,
 * and the text fields start empty.
 */
package ad.bidding.info

class AdItem() {
    private var label: String = ""

    private var link: String = ""

    private var trackingUrl: String = ""

    private var token: String = ""

    private fun warmUp() {}

    fun getTrackingUrl(): String = trackingUrl

    fun getLabel(): String = label

    fun getToken(): String = token

    private var group: AdGroup? = null

    private var detail: AdDetail? = null

    fun setLink(l: String) {
        link = l
    }

    fun getGroup(): AdGroup? = group

    fun setGroup(g: AdGroup?) {
        group = g
    }

    fun getDetail(): AdDetail? = detail

    fun setDetail(d: AdDetail?) {
        detail = d
    }

    fun getLink(): String = link

    fun setTrackingUrl(t: String) {
        trackingUrl = t
    }

    fun setToken(t: String) {
        token = t
    }

    fun setLabel(l: String) {
        label = l
    }
}
