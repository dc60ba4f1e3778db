// Stand-in for the content-feed SDK's public API (com.bytedance.sdk.dp), which no registry serves:
// one item of native news or video data, its cover images and the listener of a load.
package com.bytedance.sdk.dp;

import java.util.List;

public interface IDPNativeData {
    int getCellType();

    void enterDetail();

    long getCommentCount();

    List<Image> getCoverImageList();

    long getCoverMode();

    String getDataExtra();

    long getGroupId();

    String getSource();

    String getTag();

    String getTitle();

    int getUpCount();

    String getUserAvatarUrl();

    String getUserName();

    long getVideoDuration();

    int getWatchCount();

    boolean isFavor();

    boolean isHasVideo();

    boolean isLike();

    interface Image {
        int getHeight();

        String getUri();

        String getUrl();

        int getWidth();
    }

    interface DPNativeDataListener {
        void onDPNativeDataLoad(List<IDPNativeData> list);

        void onDPError(int code, String msg);
    }
}
