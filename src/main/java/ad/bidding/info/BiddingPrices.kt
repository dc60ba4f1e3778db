/*
 * Groups three Gson-mapped lists of BiddingInfo, each of which may be null. sortAll sorts each
 * list in place by BiddingInfo's natural order. combineAll copies them into a new list, bidding
 * first, then price, then bottom, so call sortAll first if each part should be sorted.
 */
package ad.bidding.info

import com.google.gson.annotations.SerializedName as JsonFieldName

class BiddingPrices {

    @JsonFieldName("price")
    var priceList: MutableList<BiddingInfo>? = null

    @JsonFieldName("bidding")
    var biddingList: MutableList<BiddingInfo>? = null

    @JsonFieldName("bottom")
    var bottomList: MutableList<BiddingInfo>? = null

    fun sortAll() {
        biddingList?.sort()
        priceList?.sort()
        bottomList?.sort()
    }

    fun combineAll(): List<BiddingInfo> {
        // The capacity is the sum of the sizes, with null counted as zero; sizes 2, null and 3
        // give 5.
        val all = ArrayList<BiddingInfo>(
            (biddingList?.size ?: 0) + (priceList?.size ?: 0) + (bottomList?.size ?: 0)
        )

        biddingList?.takeIf { it.isNotEmpty() }?.let { all.addAll(it) }
        priceList?.takeIf { it.isNotEmpty() }?.let { all.addAll(it) }
        bottomList?.takeIf { it.isNotEmpty() }?.let { all.addAll(it) }

        return all
    }
}
