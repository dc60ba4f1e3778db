/*
 * Stand-in for the kwad ad SDK's own-network HTTP proxy, which no registry serves: the SDK's network stack is
 * not part of this app, so it downloads as the default proxy does.
 */
package com.kwad.sdk.core.network.proxy;

public class SdkHttpProxy extends DefaultHttpProxy {
}
