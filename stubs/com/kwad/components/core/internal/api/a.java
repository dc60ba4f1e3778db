/*
 * Stand-in for the kwad ad SDK's ad bridge under its short name, which no registry serves: a shown ad, its
 * template, whether it may lead to a push ad, and the listeners of its lifetime (a adds one, b removes it).
 */
package com.kwad.components.core.internal.api;

import com.kwad.sdk.core.response.model.AdTemplate;

public interface a {
    AdTemplate getAdTemplate();

    boolean supportPushAd();

    void a(b listener);

    void b(b listener);
}
