// Stand-in for the Pangle (CSJ) ad SDK core, which no registry serves: the draw (full-height video) feed ad interface.
package com.bytedance.sdk.openadsdk;

public interface TTDrawFeedAd extends TTFeedAd {
    void setCanInterruptVideoPlay(boolean canInterrupt);

    void setDrawVideoListener(DrawVideoListener listener);

    interface DrawVideoListener {
        void onClick();

        void onClickRetry();
    }
}
