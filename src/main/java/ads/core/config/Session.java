/*
 * Contract for a handle that exposes an id, a token, an AdInstance config, tagged text and an
 * EventRequest. It reports AdEvent state as a Flow, as LiveData and as an int, binds an
 * ActivityHost, and ends with close.
 */
package ads.core.config;

import androidx.lifecycle.LiveData;

import kotlinx.coroutines.flow.Flow;

import sdk.ads.api.instance.AdInstance;
import app.ads.mediation.bidding.response.AdEvent;
import app.ads.mediation.bidding.response.EventRequest;
import app.ads.mediation.bidding.response.TaggedText;
import app.ui.ActivityHost;

/**
 * Session句柄
 */
public interface Session {

    String getSessionId();

    String getToken();

    boolean bindHost(ActivityHost host);

    AdInstance getConfig();

    Flow<AdEvent> getStateFlow();

    LiveData<AdEvent> getLiveState();

    TaggedText getTaggedText();

    int getState();

    EventRequest getTransformer();

    void close();

}
