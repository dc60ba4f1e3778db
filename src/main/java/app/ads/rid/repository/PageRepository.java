/*
 * Declares three Flow streams per FeedRequest: one AdSpace, a list of AppConfig entries, and an
 * untyped status value.
 */
package app.ads.rid.repository;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

import ad.bidding.info.AdSpace;

public interface PageRepository {
    Flow<AdSpace> observePage(FeedRequest request);
    Flow<List<AppConfig>> observePageList(FeedRequest request);
    Flow<Object> observeStatus(FeedRequest request);
}
