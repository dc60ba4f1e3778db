/*
 * Stand-in for the kwad ad SDK's ad template helpers under their short names, which no registry serves: the
 * ad info that a template carries (its first; an empty one where it carries none) and its ad's creative id.
 */
package com.kwad.sdk.core.response.b;

import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;

public final class e {
    private e() {
    }

    public static AdInfo eb(AdTemplate adTemplate) {
        if (adTemplate != null && adTemplate.adInfoList != null && !adTemplate.adInfoList.isEmpty()
                && adTemplate.adInfoList.get(0) != null) {
            return adTemplate.adInfoList.get(0);
        }
        return new AdInfo();
    }

    public static long el(AdTemplate adTemplate) {
        AdInfo info = eb(adTemplate);
        return info.adBaseInfo == null ? 0 : info.adBaseInfo.creativeId;
    }
}
