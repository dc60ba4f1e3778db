// Stand-in for the Tencent GDT (Youlianghui) ad SDK core, which no registry serves: the bidding result calls.
package com.qq.e.comm.pi;

public interface IBidding {
    int getECPM();

    void sendWinNotification(int price);

    void sendLossNotification(int price, int reason, String winBidder);
}
