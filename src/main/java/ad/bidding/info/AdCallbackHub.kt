package ad.bidding.info

/** A loaded ad's response, as [AdDetail.fillFromResponse] reads it. */
interface AdCallbackHub {
    fun getUrl(): String
    fun getTrackingUrl(): String
    fun getToken(): String
    fun getSlotId(): String
    fun getTitle(): String
}
