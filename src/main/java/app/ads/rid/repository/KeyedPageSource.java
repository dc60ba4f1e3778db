/*
 * Exposes a stream of AdSpace values looked up by a string key.
 */
package app.ads.rid.repository;

import kotlinx.coroutines.flow.Flow;

import ad.bidding.info.AdSpace;

public interface KeyedPageSource {
    Flow<AdSpace> observeKey(String key);
}
