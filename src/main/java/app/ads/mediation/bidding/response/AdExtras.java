/*
 * Declares a sink for key/value extras, taking one entry or a whole map at once.
 */
package app.ads.mediation.bidding.response;

import java.util.Map;

public interface AdExtras {

    void put(String key, Object value);

    boolean putAll(Map<String, Object >map);
}
