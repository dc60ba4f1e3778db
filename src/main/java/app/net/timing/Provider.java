/*
 * Contract for a source identified by a key that receives string-triple events and loads an ad
 * instance from request parameters.
 */
package app.net.timing;

import app.ads.mediation.bidding.response.StringTriple;
import app.ads.mediation.bidding.response.RequestParams2;
import sdk.ads.api.instance.AdInstance;

public interface Provider {
    String getKey();

    void onEvent(StringTriple event);

    AdInstance load(RequestParams2 requestParams);
}
