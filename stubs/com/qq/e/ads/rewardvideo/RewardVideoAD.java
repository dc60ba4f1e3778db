// Stand-in for the Tencent GDT (Youlianghui) ad SDK core, which no registry serves: a reward video whose every load answers no fill (so no reward is ever granted).
package com.qq.e.ads.rewardvideo;

import android.app.Activity;
import android.content.Context;

import com.qq.e.comm.pi.IBidding;
import com.qq.e.comm.util.NoFill;

public class RewardVideoAD implements IBidding {
    private final RewardVideoADListener listener;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
        this.listener = listener;
    }

    public void loadAD() {
        NoFill.post(() -> listener.onError(NoFill.error()));
    }

    public boolean isValid() {
        return false;
    }

    public void showAD() {
    }

    public void showAD(Activity activity) {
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
