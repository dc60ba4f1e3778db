/*
 * Stand-in for the kwad ad SDK's ad info helpers under their short names, which no registry serves: the URL
 * of an ad's material (its first material feature's; "" where it has none).
 */
package com.kwad.sdk.core.response.b;

import com.kwad.sdk.core.response.model.AdInfo;

public final class a {
    private a() {
    }

    public static String K(AdInfo adInfo) {
        if (adInfo == null || adInfo.adMaterialInfo == null || adInfo.adMaterialInfo.materialFeatureList == null) {
            return "";
        }
        for (AdInfo.AdMaterialInfo.MaterialFeature feature : adInfo.adMaterialInfo.materialFeatureList) {
            if (feature != null && feature.materialUrl != null) {
                return feature.materialUrl;
            }
        }
        return "";
    }
}
