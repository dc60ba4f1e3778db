/*
 * Stand-in for the kwad ad SDK's ad request listener under its short name, which no registry serves: told of the
 * response's ads, or of the request's error.
 */
package com.kwad.components.core.request;

import com.kwad.sdk.core.response.model.AdResultData;

public interface d {
    void b(AdResultData adResultData);

    void onError(int code, String msg);
}
