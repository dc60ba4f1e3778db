package app.net.timing;

import app.ads.mediation.bidding.response.PlayerEventSource;
import app.ads.mediation.bidding.response.RequestParams2;
import sdk.ads.api.instance.AdInstance;

public interface Provider {
    String getKey();

    void onEvent(PlayerEventSource event);

    AdInstance load(RequestParams2 requestParams);
}
