// Stand-in for the Tencent GDT (Youlianghui) ad SDK core, which no registry serves: an interstitial whose every load answers no fill.
package com.qq.e.ads.interstitial2;

import android.app.Activity;

import com.qq.e.comm.pi.IBidding;
import com.qq.e.comm.util.NoFill;

public class UnifiedInterstitialAD implements IBidding {
    private final UnifiedInterstitialADListener listener;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.listener = listener;
    }

    public void loadAD() {
        NoFill.post(() -> listener.onNoAD(NoFill.error()));
    }

    public void loadFullScreenAD() {
        loadAD();
    }

    public boolean isValid() {
        return false;
    }

    public void show(Activity activity) {
    }

    public void showFullScreenAD(Activity activity) {
    }

    public void destroy() {
    }

    @Override
    public int getECPM() {
        return -1;
    }

    @Override
    public void sendWinNotification(int price) {
    }

    @Override
    public void sendLossNotification(int price, int reason, String winBidder) {
    }
}
