/*
 * Stand-in for the kwad ad SDK's proxy provider, which no registry serves: the proxy of the SDK's own network
 * stack (SdkHttpProxy).
 */
package com.kwad.sdk;

import com.kwad.sdk.core.network.proxy.SdkHttpProxy;
import com.kwad.sdk.export.proxy.AdHttpProxy;

public final class ProxyProvider {
    private ProxyProvider() {
    }

    public static AdHttpProxy getProxy() {
        return new SdkHttpProxy();
    }
}
