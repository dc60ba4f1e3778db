/*
 * Stand-in for the kwad ad SDK's native ad under its short name, which no registry serves: an ad template that a
 * response brought, shown through the app's own views. It answers the template's values (its ad info's), reports
 * nothing to the SDK's servers, tells the listener of a tap on a click view, and gives the SDK's player view
 * (VideoPlayerFactory), which plays nothing here.
 */
package com.kwad.components.ad.nativead;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.kwad.components.core.player.VideoPlayerFactory;
import com.kwad.sdk.api.KsAdVideoPlayConfig;
import com.kwad.sdk.api.KsImage;
import com.kwad.sdk.api.KsNativeAd;
import com.kwad.sdk.api.model.AdExposureFailedReason;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;

import java.util.ArrayList;
import java.util.List;

public class d implements KsNativeAd {
    private final AdTemplate adTemplate;
    private final AdInfo adInfo;

    public d(AdTemplate adTemplate) {
        this.adTemplate = adTemplate;
        this.adInfo = com.kwad.sdk.core.response.b.e.eb(adTemplate);
    }

    private AdInfo.AdBaseInfo base() {
        return adInfo.adBaseInfo != null ? adInfo.adBaseInfo : new AdInfo.AdBaseInfo();
    }

    @Override
    public int getECPM() {
        return base().ecpm;
    }

    @Override
    public void setBidEcpm(int ecpm) {
        adTemplate.mBidEcpm = ecpm;
    }

    @Override
    public void reportAdExposureFailed(int status, AdExposureFailedReason reason) {
    }

    @Override
    public int getMaterialType() {
        return adInfo.adMaterialInfo != null ? adInfo.adMaterialInfo.materialType : 0;
    }

    @Override
    public List<KsImage> getImageList() {
        List<KsImage> images = new ArrayList<>();
        if (adInfo.adMaterialInfo != null && adInfo.adMaterialInfo.materialFeatureList != null) {
            for (AdInfo.AdMaterialInfo.MaterialFeature feature : adInfo.adMaterialInfo.materialFeatureList) {
                if (feature == null) {
                    continue;
                }
                images.add(new KsImage() {
                    @Override public String getImageUrl() { return feature.materialUrl; }
                    @Override public int getWidth() { return feature.videoWidth; }
                    @Override public int getHeight() { return feature.videoHeight; }
                });
            }
        }
        return images;
    }

    @Override
    public String getAppIconUrl() {
        return base().appIconUrl;
    }

    @Override
    public String getProductName() {
        return base().productName;
    }

    @Override
    public String getAdDescription() {
        return base().adDescription;
    }

    @Override
    public String getAdSourceLogoUrl(int type) {
        return base().adMarkIcon;
    }

    @Override
    public void registerViewForInteraction(Activity activity, ViewGroup container, List<View> clickViews,
                                           AdInteractionListener listener) {
        if (clickViews == null || listener == null) {
            return;
        }
        for (View view : clickViews) {
            view.setOnClickListener(clicked -> listener.onAdClicked(clicked, this));
        }
    }

    @Override
    public void setVideoPlayListener(VideoPlayListener listener) {
    }

    @Override
    public View getVideoView(Context context, KsAdVideoPlayConfig config) {
        return new VideoPlayerFactory().createMediaPlayerView(context);
    }
}
