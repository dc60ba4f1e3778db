/*
 * Stand-in for the kwad ad SDK's ad info helpers under their short names, which no registry serves: the URL
 * of an ad's material (its first material feature's; "" where it has none), that feature itself, its id and the
 * ad's product name, and the ad's download and deep-link addresses; no ad info that the parsers read says that
 * an ad leads to a push ad.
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

    /** The ad's first material feature (an empty one where it has none). */
    public static AdInfo.AdMaterialInfo.MaterialFeature N(AdInfo adInfo) {
        if (adInfo != null && adInfo.adMaterialInfo != null && adInfo.adMaterialInfo.materialFeatureList != null) {
            for (AdInfo.AdMaterialInfo.MaterialFeature feature : adInfo.adMaterialInfo.materialFeatureList) {
                if (feature != null) {
                    return feature;
                }
            }
        }
        return new AdInfo.AdMaterialInfo.MaterialFeature();
    }

    /** The id of the ad's material (its first feature's photo id). */
    public static long cn(AdInfo adInfo) {
        return N(adInfo).photoId;
    }

    /** The name of the ad's material (the product it shows). */
    public static String bg(AdInfo adInfo) {
        return adInfo == null || adInfo.adBaseInfo == null ? "" : adInfo.adBaseInfo.productName;
    }

    /** The address that downloads the ad's app. */
    public static String cV(AdInfo adInfo) {
        return adInfo == null || adInfo.adConversionInfo == null ? "" : adInfo.adConversionInfo.appDownloadUrl;
    }

    /** The deep link that opens the ad's app. */
    public static String aS(AdInfo adInfo) {
        return adInfo == null || adInfo.adConversionInfo == null ? "" : adInfo.adConversionInfo.deeplinkUrl;
    }

    /** Whether the ad leads to a push ad: nothing that the SDK's parsers read says so. */
    public static boolean db(AdInfo adInfo) {
        return false;
    }
}
