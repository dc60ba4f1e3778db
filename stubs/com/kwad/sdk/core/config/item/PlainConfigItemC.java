/*
 * Stand-in for a config item of the kwad ad SDK, which no registry serves: a fixed item (its key and value are its own), as the
 * SDK's config defaults (com/kwad/sdk/core/config/ConfigDefaults) declare them. The SDK's config is never
 * fetched here, so it holds nothing.
 */
package com.kwad.sdk.core.config.item;

public class PlainConfigItemC {
}
