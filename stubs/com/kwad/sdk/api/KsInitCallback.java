// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api), which no registry serves: no SDK core, every ad request answers no fill.
package com.kwad.sdk.api;

public interface KsInitCallback {
    void onSuccess();

    void onFail(int code, String msg);
}
