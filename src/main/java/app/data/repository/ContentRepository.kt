/*
 * Holds function objects: one starts a cached list fetch for a non-null address, and four entry
 * handlers whose bodies do nothing.
 */
package app.data.repository

import app.data.dao2.KvEntry
import app.weather.model.AddressInfo

object ContentRepository {
    object ListFetcher : (AddressInfo?) -> Unit {
        /**
         * A null address is ignored; otherwise the address's adcode, lng and lat go to
         * PageData.fetchListWithCache in that order.
         */
        override fun invoke(address: AddressInfo?) { if (address != null) PageData.fetchListWithCache(address.adcode, address.lng, address.lat) }
    }

    /**
     * Accepts a KvEntry and returns without acting on it; the three handlers below behave the same
     * way.
     */
    object NoOpEntryHandler1 : (KvEntry) -> Unit {
        override fun invoke(entry: KvEntry) {
        }
    }
    object NoOpEntryHandler2 : (KvEntry) -> Unit {
        override fun invoke(entry: KvEntry) {
        }
    }
    object NoOpEntryHandler3 : (KvEntry) -> Unit {
        override fun invoke(entry: KvEntry) {
        }
    }
    object NoOpEntryHandler4 : (KvEntry) -> Unit {
        override fun invoke(entry: KvEntry) {
        }
    }
}
