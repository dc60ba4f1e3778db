// Stand-in for the Tencent GDT (Youlianghui) ad SDK core, which no registry serves: a template ad's view: a plain FrameLayout (none is ever handed out here, as no ad loads).
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

import com.qq.e.comm.pi.IBidding;

public class NativeExpressADView extends FrameLayout implements IBidding {
    private NativeExpressMediaListener mediaListener;

    public NativeExpressADView(Context context) {
        super(context);
    }

    public void setMediaListener(NativeExpressMediaListener listener) {
        this.mediaListener = listener;
    }

    public void render() {
    }

    public void destroy() {
    }

    public boolean isValid() {
        return false;
    }

    public IBidding getBoundData() {
        return this;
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
