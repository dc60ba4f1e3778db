/*
 * Stand-in for the kwad ad SDK's ad load manager, which no registry serves: the SDK's ad server can't be had here,
 * so each ad request is answered as one that brought no ad (the SDK's no-ad error) through the request's listener.
 * The SDK keeps the ads it hands out (b); nothing here reads them back.
 */
package com.kwad.components.ad;

import com.kwad.components.core.request.model.a.a_2;

import java.util.List;

public final class KsAdLoadManager {
    private static final KsAdLoadManager INSTANCE = new KsAdLoadManager();

    private KsAdLoadManager() {
    }

    public static KsAdLoadManager M() {
        return INSTANCE;
    }

    public void a(a_2 request) {
        if (request.listener != null) {
            request.listener.onError(com.kwad.sdk.core.network.e.azA.errorCode, com.kwad.sdk.core.network.e.azA.msg);
        }
    }

    public void b(List<?> loadedAds) {
    }
}
