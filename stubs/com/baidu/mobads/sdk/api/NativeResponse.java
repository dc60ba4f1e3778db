// Stand-in for the Baidu mobads SDK core, which no registry serves: one loaded native ad (the stand-in loads none).
package com.baidu.mobads.sdk.api;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;
import java.util.Map;

public interface NativeResponse {
    enum MaterialType {
        NORMAL, VIDEO, HTML
    }

    String getTitle();

    String getDesc();

    String getIconUrl();

    String getImageUrl();

    List<String> getMultiPicUrls();

    MaterialType getMaterialType();

    String getBaiduLogoUrl();

    String getECPMLevel();

    void biddingSuccess(Map<String, Object> info, BiddingListener listener);

    void biddingFail(Map<String, Object> info, BiddingListener listener);

    void registerViewForInteraction(View view, List<View> clickViews, List<View> creativeViews, AdInteractionListener listener);

    interface AdInteractionListener {
        void onADExposed();

        void onADExposureFailed(int reason);

        void onADStatusChanged();

        void onAdClick();

        void onAdUnionClick();
    }
}
