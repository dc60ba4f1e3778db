/*
 * Builds a FetchRequest from the holder's stored copy URL and owner, then sets its priority from
 * resolveCode and its tag from the title.
 */
package app.ads.view

import app.ads.mediation.bidding.response.RequestHolder
import app.fetch.request.FetchRequest

/** 由 RequestHolder 构建 FetchRequest */
object AppHolder {

    @JvmStatic
    fun toFetchRequest(downInfo: RequestHolder): FetchRequest =
        FetchRequest(
            downInfo.storeCopy.url,
            downInfo.storeCopy.owner
        ).apply {
            priority = downInfo.resolveCode()
            tag = downInfo.title
        }
}
